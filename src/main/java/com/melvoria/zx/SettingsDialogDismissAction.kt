/*
 * Callback that closes the settings dialog by clearing its shared visibility flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class SettingsDialogDismissAction(private val showSettingsDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSettingsDialog.value = false
    }
}
