/*
 * Opens the sponsorship dialog by setting the flag that HideSponsorshipDialogAction later clears.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowSponsorshipDialogAction(
    private val showSponsorshipDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSponsorshipDialogDelegate.value = true
    }
}
