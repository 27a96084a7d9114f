/*
 * Starts the game with the level in the shared selection state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class MenuStartAction(
    private val onStartGame: (Int) -> Unit,
    private val selectedLevel: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The value is read at the moment the action runs, so the latest tap counts.
        onStartGame.invoke(selectedLevel.value)
    }
}
