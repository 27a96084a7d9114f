/*
 * Dismiss callback for the PvP rules dialog: invoking it sets the show flag to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PvpRulesDialogDismissAction(
    private val showRulesDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowRulesDialog(showRulesDialog, false)
    }
}
