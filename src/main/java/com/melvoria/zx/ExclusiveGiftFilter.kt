/*
 * Predicate that accepts a category only if its id equals "EXCLUSIVE_GIFT".
 */
package com.melvoria.zx

internal object ExclusiveGiftFilter : (CategoryItem) -> Boolean {
    override fun invoke(category: CategoryItem) = category.id == "EXCLUSIVE_GIFT"
}
