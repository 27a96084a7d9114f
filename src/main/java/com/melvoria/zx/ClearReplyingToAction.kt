/*
 * Clears the shared reply target, so later sends carry no parent id.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ClearReplyingToAction(
    private val replyingTo: MutableState<ArtExhibitionComment?>
) : () -> Unit {
    override fun invoke() {
        replyingTo.value = null
    }
}
