/*
 * Callback that closes the replace-confirmation dialog by setting its flag to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class DismissReplaceConfirm(private val showReplaceConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showReplaceConfirm.value = false
    }
}
