/*
 * A no-argument callback that closes the sponsorship dialog by setting its shared visibility flag
 * to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class HideSponsorshipDialogAction(
    private val showSponsorshipDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSponsorshipDialogDelegate.value = false
    }
}
