/*
 * Builds the input placeholder; reading replyingTo inside the lambda updates the prompt when a
 * reply target is set or cleared.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

fun CommentInputPlaceholder(
    replyingTo: MutableState<ArtExhibitionComment?>
): @Composable () -> Unit = {
    Text(
        text = if (replyingTo.value == null) "说点什么..." else "回复他..."
    )
}
