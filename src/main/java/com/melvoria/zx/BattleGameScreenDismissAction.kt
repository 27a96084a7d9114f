/*
 * Dismiss callback for the battle exit prompt: invoking it only clears the exit-confirm flag
 * through setBattleExitConfirm.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class BattleGameScreenDismissAction(
    private val showExitConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setBattleExitConfirm(showExitConfirm, false)
    }
}
