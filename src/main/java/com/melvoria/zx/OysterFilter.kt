/*
 * Predicate matching a CategoryItem only when its id equals "OYSTER" exactly.
 */
package com.melvoria.zx

internal object OysterFilter : (CategoryItem) -> Boolean {
    override fun invoke(it: CategoryItem) = it.id == "OYSTER"
}
