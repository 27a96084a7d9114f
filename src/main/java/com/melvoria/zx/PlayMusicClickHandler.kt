/*
 * On click, forwards a post's music to onPlayMusic: a theme sends only the label, and custom music
 * sends the label and its URI.
 */
package com.melvoria.zx

internal class PlayMusicClickHandler(
    private val item: ArtExhibitionPost,
    private val onPlayMusic: (String?, String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (item.musicType == "theme") {
            onPlayMusic(item.musicLabel, null)
        } else if (item.musicType == "custom" && item.customMusicUri != null) {
            onPlayMusic(item.musicLabel, item.customMusicUri)
        }
    }
}
