/*
 * Opens the report dialog by passing true to its setter.
 */
package com.melvoria.zx

internal class ShowReportDialogAction(
    private val showReportDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        showReportDialog(true)
    }
}
