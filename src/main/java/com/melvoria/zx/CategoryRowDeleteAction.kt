/*
 * Click handler that reports this category's id to onDeleteCategory.
 */
package com.melvoria.zx

class CategoryRowDeleteAction(

    private val onDeleteCategory: (String) -> Unit,
    private val category: CategoryItem
) : () -> Unit {

    override fun invoke() {
        onDeleteCategory(category.id)
    }
}
