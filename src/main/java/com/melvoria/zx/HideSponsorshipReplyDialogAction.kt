/*
 * Closes the sponsorship reply dialog by clearing the flag that ShowSponsorshipReplyDialogAction
 * sets.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class HideSponsorshipReplyDialogAction(
    private val showSponsorshipReplyDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSponsorshipReplyDialogDelegate.value = false
    }
}
