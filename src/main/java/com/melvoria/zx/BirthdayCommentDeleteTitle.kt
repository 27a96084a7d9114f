/*
 * Title of the comment-delete confirmation, used by CommentsTab as the AlertDialog title.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayCommentDeleteTitle {
    val content: @Composable () -> Unit = {
        Text(
            text = "\u786e\u8ba4\u5220\u9664"
        )
    }
}
