/*
 * Draws a red delete icon that calls onDelete when it is tapped.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun CuteSoundCardDeleteLambda(onDelete: () -> Unit) {
    val tint = Color.Red
    // The size comes before the padding, so the icon fills a 24dp box. The 4dp of padding on each
    // side leaves an inner 16dp area for the glyph and for the click handler that is chained after
    // it.
    val modifier =
        Modifier
            .size(24.dp)
            .padding(4.dp)

    Icon(
        Icons.Default.Delete,
        contentDescription = "Delete",
        modifier = modifier.clickable(onClick = onDelete),
        tint = tint,
    )
}
