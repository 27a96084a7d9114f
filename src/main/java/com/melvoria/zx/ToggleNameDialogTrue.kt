/*
 * Shows the name dialog by setting the shared flag to true; repeated calls leave it true.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class ToggleNameDialogTrue(
    private val showNameDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showNameDialog.value = true
    }
}
