/*
 * Turns a submit tap into a posted comment. It reads the draft text and target voice id, closes
 * the dialog and clears the draft, then launches postCommentCoroutine on an IO scope. That call
 * gets the list states it needs to reload afterwards.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PostCommentClick(
    private val commentText: MutableState<String>,
    private val commentVoiceId: MutableState<String?>,
    private val showCommentDialog: MutableState<Boolean>,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val page: MutableState<Int>,
    private val hasMore: MutableState<Boolean>,
    private val sortType: MutableState<String>,
    private val voiceList: MutableState<List<VoiceEntry>>,
) : Function0<Unit> {
    override fun invoke(): Unit =
        run {
            val text = getVoiceCommunityTabCommentText(commentText)
            // `!!` throws here if no voice id was stored, before the dialog closes or the draft is
            // cleared.
            val voiceId = getVoiceCommunityTabCommentVoiceId(commentVoiceId)!!
            setVoiceCommunityTabShowCommentDialog(showCommentDialog, false)
            // Clearing is safe for the post because the text was already read into `text`.
            setVoiceCommunityTabCommentText(commentText, "")
            // A new scope is created per tap and isn't tied to the dialog, so closing the dialog
            // doesn't cancel the post.
            CoroutineScope(Dispatchers.IO).launch {
                postCommentCoroutine(context, voiceId, text, isLoading, page, hasMore, sortType, voiceList)
            }
        }
}
