/*
 * Marks the given comment as the one awaiting deletion by storing it in the shared selection
 * state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class SelectCommentForDeleteAction(
    private val item: SentCommentResponse,
    private val commentToDelete: MutableState<SentCommentResponse?>
) : () -> Unit {
    override fun invoke() {
        commentToDelete.value = item
    }
}
