/*
 * A composable title that renders its text bold when its key equals the selected category, and
 * normal otherwise.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

internal class PreparationCategoryTitle(
    private val title: String,
    private val key: String,
    private val selectedCategory: MutableState<String>,
) {
    /**
     * An operator invoke, so an instance is called like a composable function, as in title().
     */
    @Composable operator
    fun invoke() {
        var fontWeight = if (preparationSelectedCategory(selectedCategory) == key) FontWeight.Bold else FontWeight.Normal
        Text(
            text = title,
            fontWeight = fontWeight,
        )
    }
}
