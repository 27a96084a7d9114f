/*
 * Flips the shared edit-mode flag, so two calls restore the starting value.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ToggleEditMode(
    private val isEditModeState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isEditModeState.value = !isEditModeState.value
    }
}
