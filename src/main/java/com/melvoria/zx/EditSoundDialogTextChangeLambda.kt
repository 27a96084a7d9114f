/*
 * Text-change handler that writes each new value into the shared text state that the confirm
 * action reads.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class EditSoundDialogTextChangeLambda(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
