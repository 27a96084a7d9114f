/*
 * Plays or pauses the PvP background music on a MediaPlayer that the caller passes in, according
 * to the bgm setting. When music is enabled and the player is idle, it resets the player, picks a
 * random track from pvpBgmList, and streams it from the server over HTTP. The track starts looping
 * once asynchronous preparation finishes.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun playPvpBgm(
    mediaPlayer: android.media.MediaPlayer,
    serverIp: String,
    bgmEnabled: MutableState<Boolean>
) {
    // When music is disabled, the player is only paused, not reset.
    if (!isPvpBgmEnabled(bgmEnabled)) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        return
    }

    try {
        // If a track is already playing, the call does nothing, so repeated calls do not restart
        // it.
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.reset()
            // An empty pvpBgmList makes random() throw, and the catch below handles it.
            val fileName = pvpBgmList.random()
            // URLEncoder writes spaces as "+", which are swapped for %20. For example, "a b.mp3"
            // becomes "a%20b.mp3".
            val encodedName = java.net.URLEncoder.encode(fileName, "UTF-8").replace("+", "%20")
            val url = "http://$serverIp/music/$encodedName"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener { player ->
                player.start()
                player.setLooping(true)
            }
            mediaPlayer.prepareAsync()
        }
    } catch (e: Exception) {
        // Failures are only printed, and music stays off until a later call.
        e.printStackTrace()
    }
}
