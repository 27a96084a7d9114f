/*
 * Toggles audio playback of one URL through three shared Compose states: the current MediaPlayer,
 * the URL now playing, and a preparing flag. When isPlaying is true it stops and releases the
 * player and clears all three states. Otherwise it releases any previous player, marks the new URL
 * as playing and preparing, and starts an asynchronous prepare. Listeners on the new player start
 * playback once prepared. On completion or error, they release the player and reset the states so
 * the UI returns to idle.
 */
package com.melvoria.zx

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.MutableState

class ContentWithImagesPlayAction(

    private val isPlaying: Boolean,

    private val trimmedLine: String,

    private val mediaPlayerDelegate: MutableState<MediaPlayer?>,

    private val currentPlayingUrlDelegate: MutableState<String?>,

    private val isPreparingDelegate: MutableState<Boolean>,

    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // isPlaying is captured at construction, so it reflects the state when this handler was
        // built.
        if (isPlaying) {

            try { mediaPlayerDelegate.value?.stop() } catch (e: Exception) { e.printStackTrace() }
            mediaPlayerDelegate.value?.release()
            mediaPlayerDelegate.value = null
            currentPlayingUrlDelegate.value = null
            isPreparingDelegate.value = false
        } else {

            // Only one player is kept: the previous one is released before a new one is created.
            try { mediaPlayerDelegate.value?.stop() } catch (e: Exception) { e.printStackTrace() }
            mediaPlayerDelegate.value?.release()
            
            currentPlayingUrlDelegate.value = trimmedLine
            isPreparingDelegate.value = true
            
            val newPlayer = MediaPlayer().apply {
                try {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    )
                    setDataSource(trimmedLine)
                    prepareAsync()
                    setOnPreparedListener {
                        it.start()
                        isPreparingDelegate.value = false
                    }
                    setOnCompletionListener {
                        currentPlayingUrlDelegate.value = null
                        it.release()
                        mediaPlayerDelegate.value = null
                        isPreparingDelegate.value = false
                    }
                    // Returning true marks the error as handled, so the completion listener is not
                    // called afterwards.
                    setOnErrorListener { mp, what, extra ->
                        currentPlayingUrlDelegate.value = null
                        mp.release()
                        mediaPlayerDelegate.value = null
                        isPreparingDelegate.value = false
                        Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show()
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    currentPlayingUrlDelegate.value = null
                    isPreparingDelegate.value = false
                    Toast.makeText(context, "播放错误: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
            mediaPlayerDelegate.value = newPlayer
        }
    }
}
