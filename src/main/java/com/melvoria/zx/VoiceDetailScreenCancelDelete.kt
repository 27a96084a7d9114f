/*
 * Callback that sets the pending comment to delete back to null, cancelling that deletion.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class VoiceDetailScreenCancelDelete(
    private val commentToDeleteState: MutableState<VoiceComment?>
) : () -> Unit {
    override fun invoke() {
        commentToDeleteState.value = null
    }
}
