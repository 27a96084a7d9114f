/*
 * Clears the music choice by setting the type to "none" and the label to the "无" placeholder that
 * ArtPublishSelectThemeMusic checks for. It also drops any custom music.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ArtPublishResetMusic(
    val musicType: MutableState<String>,
    val musicLabel: MutableState<String?>,
    val customMusic: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        musicType.value = "none"
        musicLabel.value = "无"
        customMusic.value = null
    }
}
