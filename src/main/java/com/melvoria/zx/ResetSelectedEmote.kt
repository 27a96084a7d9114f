/*
 * Clears the emote selection by setting the shared state to null.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ResetSelectedEmote(private val selectedEmote: MutableState<BirthdayEmote?>) : () -> Unit {
    override fun invoke() {
        selectedEmote.value = null
    }
}
