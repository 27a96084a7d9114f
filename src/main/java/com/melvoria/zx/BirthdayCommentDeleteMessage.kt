/*
 * Body text of the comment-delete confirmation, which CommentsTab passes as the AlertDialog text
 * slot.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayCommentDeleteMessage {
    val content: @Composable () -> Unit = {
        Text(
            text = "\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u6761\u8bc4\u8bba\u5417\uff1f"
        )
    }
}
