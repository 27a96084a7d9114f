/*
 * Page-change callback for the swipe viewer: it records the new index, stops any playing music,
 * then starts the music attached to the post on that page. feedPosts is the list given at
 * construction, so pages are looked up in that list rather than in later state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class SwipePageHandler(
    private val mediaPlayer: android.media.MediaPlayer,
    private val feedPosts: List<ArtExhibitionPost>,
    private val swipeViewerIndex: MutableIntState,
    private val isPlaying: MutableState<Boolean>,
    private val currentPlayingMusic: MutableState<String?>,
    private val themeMusicUrls: Map<String, String>,
    private val context: android.content.Context
) : Function1<Int, Unit> {
    override operator fun invoke(page: Int) {
        setSwipeViewerIndex(swipeViewerIndex, page)
        // Stop whatever is playing before switching to the new page's music
        if (isPlayingValue(isPlaying)) {
            mediaPlayer.stop()
            setIsPlaying(isPlaying, false)
            setCurrentPlayingMusic(currentPlayingMusic, null)
        }
        // getOrNull yields null for an index outside feedPosts, for example page 5 with three
        // posts, and then nothing is played.
        val post = feedPosts.getOrNull(page)
        if (post != null && post.musicType != "none" && post.musicLabel != "无") {
            // Only a "custom" musicType passes its URI; any other type plays by label with a null
            // URI.
            val customUri = if (post.musicType == "custom") post.customMusicUri else null
            playMusic(
                mediaPlayer,
                themeMusicUrls,
                context,
                currentPlayingMusic,
                isPlaying,
                post.musicLabel,
                customUri
            )
        }
    }
}
