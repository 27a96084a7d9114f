/*
 * Cancel label for the comment-delete dialog; CommentsTab passes content as that dialog's dismiss
 * button content.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayCommentDeleteCancelLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u53d6\u6d88"
        )
    }
}
