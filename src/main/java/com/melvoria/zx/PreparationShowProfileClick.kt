/*
 * A click callback that sets the show-profile-dialog flag to true; it never resets it.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PreparationShowProfileClick(
    private val showProfileDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setPreparationShowProfileDialog(showProfileDialog, true)
    }
}
