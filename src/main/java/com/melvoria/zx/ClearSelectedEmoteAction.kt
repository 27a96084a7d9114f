/*
 * Clears the shared emote selection by setting its state to null.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ClearSelectedEmoteAction(private val selectedEmote: MutableState<BirthdayEmote?>) :
    () -> Unit {
    override fun invoke() {
        selectedEmote.value = null
    }
}
