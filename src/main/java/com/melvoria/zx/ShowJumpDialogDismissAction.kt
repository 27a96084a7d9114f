/*
 * Callback that hides the page-jump dialog by setting its shared visibility flag false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ShowJumpDialogDismissAction(private val showJumpDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showJumpDialog.value = false
    }
}
