/*
 * Confirms a name edit: a non-blank tempName is passed to onEditName, and then the dialog is
 * closed.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class TicketViewNameConfirm(
    private val onEditName: (String) -> Unit,
    private val tempName: MutableState<String>,
    private val showNameEditDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A blank value such as three spaces does nothing, so the dialog stays open with its text.
        if (getTempName(tempName).isNotBlank()) {
            onEditName(getTempName(tempName))
            setShowNameEditDialog(showNameEditDialog, false)
        }
    }
}
