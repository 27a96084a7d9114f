/*
 * Red confirm label for the comment-delete dialog, used by CommentsTab as the confirm button's
 * content; the colour is fixed, not themed.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BirthdayCommentDeleteLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u5220\u9664",
            color = Color.Red
        )
    }
}
