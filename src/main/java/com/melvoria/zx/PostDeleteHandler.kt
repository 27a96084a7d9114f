/*
 * Deletes one post: drops it from the post list, removes its comments and its like, starts the
 * remote delete, then persists all four states.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 帖子删除逻辑。
 */
class PostDeleteHandler(
    private val postsDelegate: MutableState<List<ArtExhibitionPost>>,
    private val commentsDelegate: MutableState<List<ArtExhibitionComment>>,
    private val historyDelegate: MutableState<List<String>>,
    private val myLikesDelegate: MutableState<Set<String>>,
    private val scope: CoroutineScope,
    private val deviceId: String,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(postId: String) {
        setPosts(postsDelegate, getPosts(postsDelegate).filterNot { it.id == postId }.toList())
        setComments(commentsDelegate, getComments(commentsDelegate).filterNot { it.postId == postId }.toList())
        // filterNot on the Set returns a List, which is what gets passed to setMyLikes.
        setMyLikes(myLikesDelegate, getMyLikes(myLikesDelegate).filterNot { it == postId }.toList())
        // The remote delete is only launched, not awaited, so local removal and persist go ahead
        // whatever the network result.
        scope.launch {
            deleteRemoteArtPost(deviceId, postId)
        }
        persist(context, postsDelegate, commentsDelegate, historyDelegate, myLikesDelegate)
    }
}
