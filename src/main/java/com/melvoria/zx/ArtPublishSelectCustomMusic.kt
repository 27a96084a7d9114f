/*
 * Switches the music type to "custom", leaving the label and custom music as they are.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtPublishSelectCustomMusic(val musicType: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        musicType.value = "custom"
    }
}
