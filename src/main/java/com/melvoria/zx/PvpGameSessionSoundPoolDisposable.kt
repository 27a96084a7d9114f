/*
 * Releases the SoundPool when the Compose effect that returned this result leaves composition.
 */
package com.melvoria.zx

import androidx.compose.runtime.DisposableEffectResult
import android.media.SoundPool

class PvpGameSessionSoundPoolDisposable(private val soundPool: SoundPool) : DisposableEffectResult {
    override fun dispose() {
        soundPool.release()
    }
}
