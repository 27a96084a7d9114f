/*
 * Predicate matching a category whose id equals "ART_EXHIBITION" exactly, case-sensitive.
 */
package com.melvoria.zx

object IsArtExhibition : (CategoryItem) -> Boolean {
    override fun invoke(it: CategoryItem): Boolean {
        return it.id == "ART_EXHIBITION"
    }
}
