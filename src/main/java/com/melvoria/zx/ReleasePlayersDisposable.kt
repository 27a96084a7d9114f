/*
 * Stops and releases both media players when a Compose disposable effect ends.
 */
package com.melvoria.zx

import android.media.MediaPlayer

class ReleasePlayersDisposable(
    private val bgmPlayer: MediaPlayer,
    private val successPlayer: MediaPlayer
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        // One try covers both players, so a failure on the music player skips releasing the
        // success player.
        try {
            if (bgmPlayer.isPlaying) bgmPlayer.stop()
            bgmPlayer.release()

            if (successPlayer.isPlaying) successPlayer.stop()
            successPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
