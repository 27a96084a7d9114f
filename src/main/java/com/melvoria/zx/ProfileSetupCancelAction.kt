/*
 * Cancel handler that first hides the setup dialog by clearing its flag, then runs the exit
 * callback.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ProfileSetupCancelAction(
    private val onExit: () -> Unit,
    private val showProfileSetupDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
                        showProfileSetupDialog.value = false
                        onExit()
    }
}
