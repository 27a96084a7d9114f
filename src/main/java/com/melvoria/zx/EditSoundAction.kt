/*
 * Puts one sound's data into the edit-dialog state; item must be a SoundUiItem.Sound, otherwise
 * the cast throws.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class EditSoundAction(private val item: SoundUiItem, private val showEditSoundDialog: MutableState<SoundItem?>) : () -> Unit {
    override fun invoke() {
        showEditSoundDialog.value = (item as SoundUiItem.Sound).data
    }
}
