/*
 * Builds a closure that abandons the current game: it closes the exit dialog, returns to the menu,
 * zeroes score and time, pauses the music if it is playing, and rewinds it to the start.
 */
package com.melvoria.zx

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

fun resetToMenuAction(
    bgmPlayer: MediaPlayer,
    showExitDialog: MutableState<Boolean>,
    gameState: MutableState<String>,
    score: MutableState<Int>,
    timeLeft: MutableState<Int>,
    isGameStarted: MutableState<Boolean>
): () -> Unit {
    return {
        showExitDialog.value = false
        gameState.value = "menu"
        score.value = 0
        timeLeft.value = 0
        if (bgmPlayer.isPlaying) {
            bgmPlayer.pause()
        }
        bgmPlayer.seekTo(0)
        isGameStarted.value = false
    }
}
