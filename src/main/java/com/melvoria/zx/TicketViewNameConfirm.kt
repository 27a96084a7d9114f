package com.melvoria.zx

internal class TicketViewNameConfirm(
    private val onEditName: (String) -> Unit,
    private val tempName: H.g0_2<String>,
    private val showNameEditDialog: H.g0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Blank names are ignored and the dialog stays open, so an empty name is never saved.
        if (getTempName(tempName).isNotBlank()) {
            onEditName(getTempName(tempName))
            setShowNameEditDialog(showNameEditDialog, false)
        }
    }
}
