package com.melvoria.zx

internal class PvpRulesDialogDismissAction(
    private val showRulesDialog: H.g0_2<Boolean>
) : () -> Unit {
    /**
     * Only hides the rules dialog.
     */
    override fun invoke() {
        setShowRulesDialog(showRulesDialog, false)
    }
}
