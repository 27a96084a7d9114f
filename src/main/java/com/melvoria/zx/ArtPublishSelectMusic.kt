/*
 * Sets the displayed music label to this instance's fixed music string; the music type is
 * untouched.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtPublishSelectMusic(val music: String, val musicLabel: MutableState<String?>) : Function0<Unit> {
    override fun invoke() {
        musicLabel.value = music
    }
}
