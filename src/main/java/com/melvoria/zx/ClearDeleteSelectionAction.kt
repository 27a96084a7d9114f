/*
 * Clears the shared pending-delete suggestion by setting it to null when called as a no-argument
 * callback.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ClearDeleteSelectionAction(
    private val itemToDelete: MutableState<Suggestion?>
) : () -> Unit {
    override fun invoke() {
        itemToDelete.value = null
    }
}
