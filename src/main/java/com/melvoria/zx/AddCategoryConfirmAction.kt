/*
 * Click handler that passes the shared text state to onConfirm, doing nothing when it is empty or
 * whitespace-only.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class AddCategoryConfirmAction(

    private val onConfirm: (String) -> Unit,

    private val textDelegate: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        if (textDelegate.value.isNotBlank()) {
            onConfirm(textDelegate.value)
        }
    }
}
