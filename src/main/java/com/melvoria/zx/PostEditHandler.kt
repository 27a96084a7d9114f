/*
 * Renames one post: rewrites the title of the post with the matching id, sends the edit to the
 * remote side in the background, then persists local state.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 帖子编辑逻辑。
 */
class PostEditHandler(
    private val postsDelegate: MutableState<List<ArtExhibitionPost>>,
    private val commentsDelegate: MutableState<List<ArtExhibitionComment>>,
    private val historyDelegate: MutableState<List<String>>,
    private val myLikesDelegate: MutableState<Set<String>>,
    private val scope: CoroutineScope,
    private val deviceId: String,
    private val context: Context
) : (String, String) -> Unit {
    override fun invoke(postId: String, newTitle: String) {
        setPosts(postsDelegate, getPosts(postsDelegate).map { post ->
            if (post.id != postId) return@map post
            // Locally the title is cut to 15 characters (a 20-character title keeps its first 15),
            // while the remote call receives newTitle uncut.
            post.copy(title = newTitle.take(15))
        }.toList())
        scope.launch {
            editRemoteArtPost(deviceId, postId, newTitle)
        }
        persist(context, postsDelegate, commentsDelegate, historyDelegate, myLikesDelegate)
    }
}
