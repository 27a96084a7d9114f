/*
 * Renders a category title centered in the pill; the caller picks the text color, and selection
 * only switches the weight to bold.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun CategoryRowTitle(
    category: CategoryItem, 
    isSelected: Boolean, 
    textColor: Color,
) {
    // The padding sets the pill's side margins, since the Surface in CategoryRowItem fixes only
    // its height.
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = category.title,
            color = textColor,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
