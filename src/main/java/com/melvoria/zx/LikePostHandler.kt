/*
 * Adapts likePost into a one-argument callback: the scope, like set, post and comment lists,
 * history, device id and context are fixed at construction, and each call forwards them together
 * with the clicked post id.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LikePostHandler(
    private val scope: CoroutineScope,
    private val myLikes: MutableState<Set<String>>,
    private val posts: MutableState<List<ArtExhibitionPost>>,
    private val deviceId: String,
    private val context: android.content.Context,
    private val comments: MutableState<List<ArtExhibitionComment>>,
    private val history: MutableState<List<String>>
) : Function1<String, Unit> {
    override operator fun invoke(postId: String) {
        likePost(scope, myLikes, posts, deviceId, context, comments, history, postId)
    }
}
