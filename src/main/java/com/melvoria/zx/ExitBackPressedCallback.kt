/*
 * Handles system back presses by branching on the game state string: from the menu it disables
 * itself and exits, during play, pause or briefing it pauses play and music and opens the exit
 * dialog, and from the finished screen it returns to the menu.
 */
package com.melvoria.zx

import android.media.MediaPlayer
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState

class ExitBackPressedCallback(
    private val onExit: () -> Unit,
    private val bgmPlayer: MediaPlayer,
    private val gameState: MutableState<String>,
    private val bgmEnabled: MutableState<Boolean>,
    private val showExitDialog: MutableState<Boolean>
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (gameState.value) {
            "menu" -> {
                // Disabled before exiting so later back presses are no longer intercepted by this
                // callback.
                isEnabled = false
                onExit()
            }
            "playing", "paused", "briefing" -> {
                if (gameState.value == "playing") {
                    gameState.value = "paused"
                    if (bgmEnabled.value && bgmPlayer.isPlaying) {
                        bgmPlayer.pause()
                    }
                }
                showExitDialog.value = true
                isEnabled = true
            }
            "finished" -> {
                gameState.value = "menu"
                isEnabled = true
            }
            "loading_resources" -> onExit()
            else -> onExit()
        }
    }
}
