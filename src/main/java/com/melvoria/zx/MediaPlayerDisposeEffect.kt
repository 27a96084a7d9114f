/*
 * Dispose callback that releases the shared MediaPlayer, if any, and clears the state when the
 * effect leaves composition.
 */
package com.melvoria.zx

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class MediaPlayerDisposeEffect(

    private val mediaPlayerDelegate: MutableState<MediaPlayer?>
) : DisposableEffectResult {

    override fun dispose() {
        mediaPlayerDelegate.value?.release()
        mediaPlayerDelegate.value = null
    }
}
