/*
 * Opens the sponsorship reply dialog by setting the shared flag to true;
 * HideSponsorshipReplyDialogAction resets it.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowSponsorshipReplyDialogAction(
    private val showSponsorshipReplyDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSponsorshipReplyDialogDelegate.value = true
    }
}
