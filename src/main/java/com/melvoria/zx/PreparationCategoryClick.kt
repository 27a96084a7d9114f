/*
 * A click callback that writes its fixed key into the preparation screen's selected category
 * state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PreparationCategoryClick(
    private val key: String,
    private val selectedCategory: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setPreparationSelectedCategory(selectedCategory, key)
    }
}
