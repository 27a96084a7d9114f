/*
 * Callable that passes a post's musicLabel and customMusicUri to onPlayMusic, but skips the call
 * when musicType is "none" or the label is "无".
 */
package com.melvoria.zx

// 只在投稿有音乐时触发外部播放回调。
internal class PlayMusicAction(
    private val post: ArtExhibitionPost,
    private val onPlayMusic: (String, String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (post.musicType != "none" && post.musicLabel != "无") {
            onPlayMusic(post.musicLabel, post.customMusicUri)
        }
    }
}
