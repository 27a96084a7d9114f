/*
 * Renders the combo count as one bold, white, title-sized text line inside the caller's column,
 * padded 16dp left and right and 8dp top and bottom.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ComboCardContent(combo: Int) {
    // The color is fixed rather than themed.
    Text(
        text = "$combo 连击！",
        modifier = Modifier.padding(16.dp, 8.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold
    )
}
