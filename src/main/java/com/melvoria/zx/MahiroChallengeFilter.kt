/*
 * Usable wherever a (CategoryItem) -> Boolean is expected, such as filter calls.
 */
package com.melvoria.zx

internal object MahiroChallengeFilter : (CategoryItem) -> Boolean {
    override fun invoke(it: CategoryItem) = it.id == "MAHIRO_CHALLENGE"
}
