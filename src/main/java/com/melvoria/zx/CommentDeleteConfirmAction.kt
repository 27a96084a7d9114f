/*
 * Passes the selected comment's suggestion id and comment id to the delete callback, then clears
 * the selection.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class CommentDeleteConfirmAction(
    private val onDeleteSent: (String, String) -> Unit,
    private val commentToDelete: MutableState<SentCommentResponse?>
) : () -> Unit {
    override fun invoke() {
        // A comment must be selected first. Invoking with none throws at the non-null assertion.
        onDeleteSent(commentToDelete.value!!.suggestion.id, commentToDelete.value!!.comment.id)
        commentToDelete.value = null
    }
}
