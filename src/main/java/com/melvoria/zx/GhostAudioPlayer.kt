/*
 * Plays the raw resource muli with MediaPlayer, keeping one current player that each play call
 * replaces. The previous player fades over about 150 ms in a main-thread coroutine, then is
 * stopped and released, so the old and new sound briefly overlap. A finished player releases
 * itself, and release frees the current player and cancels pending fades.
 */
package com.melvoria.zx

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GhostAudioPlayer(private val context: Context) {

    /**
     * Set only after a new player has started; the completion listener clears it.
     */
    private var currentMediaPlayer: MediaPlayer? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 销毁释放资源时，彻底结束播放状态
    fun release() {
        try {
            currentMediaPlayer?.release()
        } catch (e: Exception) {
            // Ignore exception if player was already in an invalid state
        }
        // Cancelling stops pending fades at their next delay, and their finally blocks still
        // release those players.
        scope.cancel()
    }

    /**
     * 在协程中逐步降低音量，随后停止并释放播放器，不阻塞调用方。
     */
    private fun fadeOutAndRelease(player: MediaPlayer) {
        // Started atomically, so a release that cancels the scope first still reaches the finally.
        scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                if (player.isPlaying) {
                    val fadeDurationMs = 150L
                    val steps = 15
                    // With 150 ms over 15 steps, each step waits 10 ms while the volume drops to
                    // 14/15, then 13/15, and so on down to 0.
                    val stepTime = fadeDurationMs / steps
                    for (i in 1..steps) {
                        val volume = 1f - (i.toFloat() / steps)
                        try {
                            player.setVolume(volume, volume)
                        } catch (e: Exception) {
                            // A player that rejects setVolume skips the rest of the fade and goes
                            // straight to stop and release.
                            break
                        }
                        delay(stepTime)
                    }
                    try {
                        if (player.isPlaying) {
                            player.stop()
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // release holds system resources, do it as the last goodbye
                try { player.release() } catch (e: Exception) {}
            }
        }
    }

    fun play() {
        // 旧的播放器淡出后释放
        currentMediaPlayer?.let { old ->
            fadeOutAndRelease(old)
        }

        var mp: MediaPlayer? = null

        try {
            mp = MediaPlayer()
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            mp.setAudioAttributes(audioAttributes)

            // With no descriptor, the new player is freed and play returns while the old one keeps
            // fading.
            val afd = context.resources.openRawResourceFd(R.raw.muli) ?: run {
                mp.release()
                return
            }
            mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()

            mp.prepare()

            // 播放结束后自行释放；若仍是当前播放器则清空引用
            mp.setOnCompletionListener {
                if (currentMediaPlayer != it) {
                    it.release()
                } else {
                    currentMediaPlayer = null
                    it.release()
                }
            }

            mp.start()
            // Any failure before this line leaves the reference unchanged, and the catch releases
            // the new player.
            currentMediaPlayer = mp

        } catch (e: Exception) {
            e.printStackTrace()
            mp?.release()
        }
    }
}
