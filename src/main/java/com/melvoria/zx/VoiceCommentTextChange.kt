/*
 * Text-field change handler that writes each new value straight into the shared draft state,
 * without filtering.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class VoiceCommentTextChange(
    private val commentText: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String): Unit =
        run {
            setVoiceCommunityTabCommentText(commentText, it)
        }
}
