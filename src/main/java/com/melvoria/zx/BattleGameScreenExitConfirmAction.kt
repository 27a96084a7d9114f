/*
 * Confirm callback for the battle exit prompt: it clears the exit-confirm flag, then runs onExit.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class BattleGameScreenExitConfirmAction(
    private val onExit: () -> Unit,
    private val showExitConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before onExit, so it is already false when onExit runs, even if
        // onExit then throws.
        setBattleExitConfirm(showExitConfirm, false)
        onExit()
    }
}
