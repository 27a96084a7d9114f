/*
 * Stores the tapped comment as the reply target, which switches the placeholder and the send
 * action to reply mode.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class SetReplyingToAction(
    private val replyingTo: MutableState<ArtExhibitionComment?>
) : Function1<ArtExhibitionComment, Unit> {
    override fun invoke(it: ArtExhibitionComment) {
        replyingTo.value = it
    }
}
