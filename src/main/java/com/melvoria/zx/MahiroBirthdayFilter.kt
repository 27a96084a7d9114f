/*
 * Predicate that is true only when a category's id equals "MAHIRO_BIRTHDAY".
 */
package com.melvoria.zx

internal object MahiroBirthdayFilter : (CategoryItem) -> Boolean {
    override fun invoke(category: CategoryItem) = category.id == "MAHIRO_BIRTHDAY"
}
