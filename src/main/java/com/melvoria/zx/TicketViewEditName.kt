package com.melvoria.zx

internal class TicketViewEditName(
    private val user: com.melvoria.zx.BirthdayUser,
    private val tempName: H.g0_2<String>,
    private val showNameEditDialog: H.g0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Seeds the editor with the current name before the dialog opens.
        setTempName(tempName, user.name)
        setShowNameEditDialog(showNameEditDialog, true)
    }
}
