/*
 * Opening a post sets the detail id state, then records the post in the browsing history through
 * touchHistory.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * 打开帖子详情的处理逻辑。
 */
class PostOpenHandler(
    private val detailPostIdDelegate: MutableState<String?>,
    private val historyDelegate: MutableState<List<String>>,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(postId: String) {
        setDetailPostId(detailPostIdDelegate, postId)
        touchHistory(context, historyDelegate, postId)
    }
}
