/*
 * Sends the typed text as a comment or a reply, then resets the input and the reply target.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class SendCommentAction(
    private val onSendComment: Function2<String, String?, Unit>,
    private val input: MutableState<String>,
    private val replyingTo: MutableState<ArtExhibitionComment?>
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only input is dropped, and no state changes.
        if (input.value.isBlank()) return
        onSendComment(input.value, replyingTo.value?.id)
        input.value = ""
        replyingTo.value = null
    }
}
