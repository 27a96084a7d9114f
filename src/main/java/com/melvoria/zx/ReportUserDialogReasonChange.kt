/*
 * Wraps a reason state holder as a string callback, forwarding each received value with that
 * holder to setReportUserDialogReason.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ReportUserDialogReasonChange(
    private val reason: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        setReportUserDialogReason(reason, it)
    }
}
