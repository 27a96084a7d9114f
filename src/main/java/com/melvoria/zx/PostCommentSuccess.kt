/*
 * Suspend callback run after a comment is posted: it clears the input text and reply target, shows
 * a toast, requests a reload of comments and finally calls onUpdate.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PostCommentSuccess(
    private val context: Context,
    private val onUpdate: () -> Unit,
    private val inputTextState: MutableState<String>,
    private val replyingToState: MutableState<VoiceComment?>,
    private val scope: CoroutineScope,
    private val isRefreshingState: MutableState<Boolean>,
    private val isLoadingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val entry: VoiceEntry,
    private val myDeviceIdState: MutableState<String>,
    private val commentsState: MutableState<List<VoiceComment>>,
    private val totalPagesState: MutableState<Int>,
    private val currentPageState: MutableState<Int>,
    private val totalCommentsState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        inputTextState.value = ""
        replyingToState.value = null
        Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show()
        // Requests page 1 with the refresh flag set, the case in which LoadCommentsSuccess
        // replaces the list instead of merging; it uses the stored scope, not the one passed to
        // invoke.
        loadComments(scope, isRefreshingState, isLoadingState, errorMessageState, entry, myDeviceIdState, commentsState, totalPagesState, currentPageState, totalCommentsState, 1, true)
        // Called last, after the input is cleared and the reload has been requested.
        onUpdate.invoke()
    }
}
