/*
 * Opens the name-edit dialog with tempName set to the user's current name.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class TicketViewEditName(
    private val user: com.melvoria.zx.BirthdayUser,
    private val tempName: MutableState<String>,
    private val showNameEditDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // tempName is reset to user.name before the dialog flag is set, which replaces any earlier
        // input that was never confirmed.
        setTempName(tempName, user.name)
        setShowNameEditDialog(showNameEditDialog, true)
    }
}
