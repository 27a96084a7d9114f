/*
 * Sets the shared support dialog flag to true and never clears it.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowSupportDialog(
    private val showSupportDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSupportDialogState.value = true
    }
}
