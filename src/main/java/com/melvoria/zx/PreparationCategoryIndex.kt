/*
 * An identity function on Int, typed as nullable Int; it never returns null.
 */
package com.melvoria.zx

internal object PreparationCategoryIndex : (Int) -> Int? {
    override fun invoke(index: Int) = index
}
