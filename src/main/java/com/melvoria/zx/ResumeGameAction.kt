/*
 * Builds a closure that closes the exit dialog and, only when the game is paused, returns it to
 * playing.
 */
package com.melvoria.zx

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

fun resumeGameAction(
    bgmPlayer: MediaPlayer,
    showExitDialog: MutableState<Boolean>,
    gameState: MutableState<String>,
    bgmEnabled: MutableState<Boolean>
): () -> Unit {
    return {
        showExitDialog.value = false
        if (gameState.value == "paused") {
            gameState.value = "playing"
            // Music restarts only if it is enabled and not already playing.
            if (bgmEnabled.value && !bgmPlayer.isPlaying) {
                bgmPlayer.start()
            }
        }
    }
}
