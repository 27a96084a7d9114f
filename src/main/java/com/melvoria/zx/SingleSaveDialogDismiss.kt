/*
 * Callback that cancels the single save by setting the pending URL to null without saving
 * anything.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class SingleSaveDialogDismiss(
    private val showSingleSaveDialogDelegate: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        showSingleSaveDialogDelegate.value = null
    }
}
