package com.melvoria.zx

/**
 * Closes the name dialog without applying the temporary name.
 */
internal class TicketViewCancelEdit(
    private val showNameEditDialog: H.g0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowNameEditDialog(showNameEditDialog, false)
    }
}
