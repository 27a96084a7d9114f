/*
 * Body text of DynamicsTab's delete confirmation, kept separate from the comment-delete message so
 * each can be worded on its own.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayDynamicDeleteMessage {
    val content: @Composable () -> Unit = {
        Text(
            text = "\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u6761\u52a8\u6001\u5417\uff1f\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002"
        )
    }
}
