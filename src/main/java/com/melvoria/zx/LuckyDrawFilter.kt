/*
 * Singleton filter; the case-sensitive id comparison returns false for any other id.
 */
package com.melvoria.zx

internal object LuckyDrawFilter : (CategoryItem) -> Boolean {
    override fun invoke(category: CategoryItem) = category.id == "LUCKY_DRAW"
}
