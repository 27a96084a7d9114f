/*
 * Click handler that hides the comment dialog by setting its shared flag to false. The draft text
 * is kept.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class VoiceCommentDialogDismiss(
    private val showCommentDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke(): Unit =
        run {
            setVoiceCommunityTabShowCommentDialog(showCommentDialog, false)
        }
}
