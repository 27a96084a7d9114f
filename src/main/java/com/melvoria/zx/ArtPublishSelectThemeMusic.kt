/*
 * Switches the music type to "theme" and, if no music was picked yet, selects the first theme
 * music.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtPublishSelectThemeMusic(
    val themeMusics: List<String>,
    val musicType: MutableState<String>,
    val musicLabel: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        musicType.value = "theme"
        // Only the "无" placeholder is replaced, so an earlier pick survives; an empty themeMusics
        // list sets the label to null.
        if (musicLabel.value == "无") {
            musicLabel.value = themeMusics.firstOrNull()
        }
    }
}
