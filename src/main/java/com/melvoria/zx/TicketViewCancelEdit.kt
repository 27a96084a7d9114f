/*
 * Closes the name-edit dialog by setting its shared visibility state to false and leaves tempName
 * untouched.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class TicketViewCancelEdit(
    private val showNameEditDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowNameEditDialog(showNameEditDialog, false)
    }
}
