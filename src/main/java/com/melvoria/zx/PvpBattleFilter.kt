/*
 * Singleton predicate, true only when the category id equals "PVP_BATTLE".
 */
package com.melvoria.zx

internal object PvpBattleFilter : (CategoryItem) -> Boolean {
    override fun invoke(it: CategoryItem) = it.id == "PVP_BATTLE"
}
