/*
 * Suspend callback that only shows a short toast with fixed text using the stored context.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class PostCommentFailure(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        Toast.makeText(context, "评论失败", Toast.LENGTH_SHORT).show()
    }
}
