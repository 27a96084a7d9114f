/*
 * Send icon whose tint follows the input: the pink theme color once the text has non-whitespace
 * content, and gray otherwise.
 */
package com.melvoria.zx

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

fun CommentSendIcon(input: MutableState<String>): @Composable () -> Unit = {
    Icon(
        imageVector = SendIcons.send,
        contentDescription = null,
        tint = if (input.value.isNotBlank()) PinkTheme else Color.Gray
    )
}
