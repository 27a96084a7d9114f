package com.melvoria.zx

internal object LuckyDrawFilter : (CategoryItem) -> Boolean {
    /**
     * Compares by string equality, not identity, so any equal id matches.
     */
    override fun invoke(it: CategoryItem) = it.id == "LUCKY_DRAW"
}
