/*
 * Click action that deletes the comment stored in commentToDelete: it drops the comment from the
 * local list, starts the remote delete in scope, saves state through persist, and finally clears
 * the pending target.
 */
package com.melvoria.zx

import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteCommentAction(
    private val commentToDelete: MutableState<ArtExhibitionComment?>,
    private val scope: CoroutineScope,
    private val comments: MutableState<List<ArtExhibitionComment>>,
    private val deviceId: String,
    private val context: android.content.Context,
    private val posts: MutableState<List<ArtExhibitionPost>>,
    private val history: MutableState<List<String>>,
    private val myLikes: MutableState<Set<String>>
) : Function0<Unit> {
    override operator fun invoke() {
        // Read at click time; a null target skips the removal and reaches only the clear at the
        // end.
        val target = commentToDeleteValue(commentToDelete)
        if (target != null) {
            // Remove locally first, then delete on the server in the background
            setComments(comments, commentsValue(comments).filter { it.id != target.id })
            scope.launch {
                // Runs after invoke has returned; a false result only shows a toast, and the
                // comment stays removed from the local list.
                val ok = deleteRemoteArtComment(deviceId, target.id)
                if (!ok) {
                    Toast.makeText(context, "删除失败（网络或服务异常）", Toast.LENGTH_SHORT).show()
                }
            }
            // persist runs right after launch without waiting for the server call, so the saved
            // state already lacks the comment.
            persist(context, posts, comments, history, myLikes)
        }
        // Cleared on both paths, including a null target, so the pending target is reset after
        // every click.
        setCommentToDelete(commentToDelete, null)
    }
}
