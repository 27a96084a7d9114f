/*
 * Zero-argument callback that stores this entry's id as the delete target, then sets the
 * delete-dialog flag to true.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DeleteVoiceAction(
    private val entry: VoiceEntry,
    private val voiceToDeleteDelegate: MutableState<String?>,
    private val showDeleteDialogDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
        // The id is written before the flag, so the flag follows it.
        setVoiceToDelete(voiceToDeleteDelegate, entry.id)
        setShowDeleteDialog(showDeleteDialogDelegate, true)
    }
}
