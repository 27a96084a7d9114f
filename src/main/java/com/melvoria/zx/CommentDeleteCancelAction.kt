/*
 * Clears the comment selected for deletion, so no deletion is pending.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class CommentDeleteCancelAction(
    private val commentToDelete: MutableState<SentCommentResponse?>
) : () -> Unit {
    override fun invoke() {
        commentToDelete.value = null
    }
}
