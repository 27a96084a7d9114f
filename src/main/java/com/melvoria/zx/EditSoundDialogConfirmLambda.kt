/*
 * Confirm action for the edit dialog that passes the shared text to onConfirm as it is, only when
 * the text isn't blank; whitespace such as "   " does nothing.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class EditSoundDialogConfirmLambda(
    private val onConfirm: (String) -> Unit,
    private val text: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (text.value.isNotBlank()) {
            onConfirm(text.value)
        }
    }
}
