/*
 * Gray pencil icon described as "Edit"; it has the same glyph and tint as BirthdayCommentIcon and
 * differs only in its description.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BirthdayEditIcon {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = "Edit",
            tint = Color.Gray
        )
    }
}
