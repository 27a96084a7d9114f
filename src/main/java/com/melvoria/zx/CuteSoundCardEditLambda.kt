/*
 * Draws an edit icon tinted babyBlue that calls onEdit when tapped, using the same layout as the
 * delete icon.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvoria.zx.babyBlue

@Composable
internal fun CuteSoundCardEditLambda(onEdit: () -> Unit) {
    val tint = babyBlue
    // With the 24dp size applied first, 4dp of padding per side leaves 16dp for the glyph and for
    // the clickable added after the padding.
    val modifier =
        Modifier
            .size(24.dp)
            .padding(4.dp)

    Icon(
        Icons.Default.Edit,
        contentDescription = "Edit",
        modifier = modifier.clickable(onClick = onEdit),
        tint = tint,
    )
}
