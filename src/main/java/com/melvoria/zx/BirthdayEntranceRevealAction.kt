/*
 * Invoked as a callback, it sets the shared revealing flag to true.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class BirthdayEntranceRevealAction(
    private val isRevealing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isRevealing.value = true
    }
}
