/*
 * Composable confirm button that wires a DeleteCommentAction to a TextButton, so a click removes
 * the comment held in commentToDelete. The shared UI state, coroutine scope, device id and context
 * are stored here only to be passed through to the action, and label fills the button body.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommentsSheetContent(
    private val commentToDelete: MutableState<ArtExhibitionComment?>,
    private val scope: CoroutineScope,
    private val comments: MutableState<List<ArtExhibitionComment>>,
    private val deviceId: String,
    private val context: android.content.Context,
    private val posts: MutableState<List<ArtExhibitionPost>>,
    private val history: MutableState<List<String>>,
    private val myLikes: MutableState<Set<String>>,
    private val label: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = DeleteCommentAction(
                commentToDelete,
                scope,
                comments,
                deviceId,
                context,
                posts,
                history,
                myLikes
            ),
            content = label
        )
    }
}
