/*
 * Save handler that passes the current name to onSave only when it has non-whitespace text.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class EditProfileDialogSaveAction(private val onSave: (String) -> Unit, private val nameState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        if (!nameState.value.isBlank()) {
            onSave(nameState.value)
        }
    }
}
