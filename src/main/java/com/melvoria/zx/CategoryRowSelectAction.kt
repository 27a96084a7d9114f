/*
 * Click handler that logs the tapped category id under tag CategoryRow, then reports it to
 * onSelectCategory.
 */
package com.melvoria.zx

import android.util.Log

class CategoryRowSelectAction(

    private val category: CategoryItem,

    private val onSelectCategory: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        Log.d("CategoryRow", "Clicked category: ${category.id}")

        onSelectCategory(category.id)
    }
}
