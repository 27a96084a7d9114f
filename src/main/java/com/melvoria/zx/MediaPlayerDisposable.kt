/*
 * Cleans up a MediaPlayer when the owning DisposableEffect leaves composition.
 */
package com.melvoria.zx

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult

/**
 * 停止并释放 [MediaPlayer] 的 [DisposableEffectResult] 实现。
 */
class MediaPlayerDisposable(private val mediaPlayer: MediaPlayer) : DisposableEffectResult {
    override fun dispose() {
        try {
            // Stop only while playing; release runs in either case, and any exception is printed
            // instead of escaping dispose.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
