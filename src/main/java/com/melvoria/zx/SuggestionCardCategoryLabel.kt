/*
 * Shows a category name as small label text in the given color, with 6 dp of padding on the left
 * and right.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun SuggestionCardCategoryLabel(categoryLabel: String, categoryColor: Color) {
    // The color argument is applied to the text over the color from the label style.
    Text(
        text = categoryLabel,
        modifier = Modifier.padding(horizontal = 6.dp),
        color = categoryColor,
        style = MaterialTheme.typography.labelSmall
    )
}
