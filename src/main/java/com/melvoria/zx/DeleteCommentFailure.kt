/*
 * Suspend callback that, when invoked with any coroutine scope, only shows a short toast using the
 * stored context.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class DeleteCommentFailure(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show()
    }
}
