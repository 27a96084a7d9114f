/*
 * Two-argument callback wrapping playMusic: the media player, theme music map, context and
 * playback state are bound at construction, and each call supplies the music label plus an
 * optional custom URI.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PlayMusicHandler(
    private val mediaPlayer: android.media.MediaPlayer,
    private val themeMusicUrls: Map<String, String>,
    private val context: android.content.Context,
    private val currentPlayingMusic: MutableState<String?>,
    private val isPlaying: MutableState<Boolean>
) : Function2<String, String?, Unit> {
    override operator fun invoke(musicLabel: String, customMusicUri: String?) {
        // customMusicUri is forwarded exactly as given, including null.
        playMusic(
            mediaPlayer,
            themeMusicUrls,
            context,
            currentPlayingMusic,
            isPlaying,
            musicLabel,
            customMusicUri
        )
    }
}
