/*
 * Loads the click sound from app assets into the SoundPool and stores its sound id; a failure to
 * open or load is printed and leaves the id unchanged.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.media.SoundPool

internal fun pvpGameSessionLoadClickSound(
    context: Context,
    soundPool: SoundPool,
    clickSoundId: MutableState<Int?>,
) {
    try {
        val afd = context.assets.openFd("pvp_click.mp3")
        setPvpGameSessionClickSoundId(clickSoundId, soundPool.load(afd, 1))
        afd.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
