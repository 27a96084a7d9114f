/*
 * Callback that starts deletion of the pending comment by its id through deleteComment, then
 * clears the pending state.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class VoiceDetailScreenConfirmDelete(
    private val commentToDeleteState: MutableState<VoiceComment?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val entry: VoiceEntry,
    private val commentsState: MutableState<List<VoiceComment>>,
    private val totalCommentsState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Requires a pending comment; invoking while the state is null throws before anything is
        // deleted.
        val comment = commentToDeleteState.value!!
        deleteComment(
            scope,
            context,
            entry,
            commentsState,
            totalCommentsState,
            comment.id
        )
        // Cleared only after deleteComment has been called, so the id has already been read.
        commentToDeleteState.value = null
    }
}
