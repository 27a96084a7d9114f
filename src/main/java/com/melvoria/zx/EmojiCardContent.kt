/*
 * Draws one emoji tile by stacking layers in a centred Box: the image from a Coil painter, cropped
 * to fill, then an optional dark scrim with a white label when the item is already downloaded. The
 * painter's current state then picks a top overlay: a pink spinner while loading, or a refresh
 * button after a failed load. The refresh button runs EmojiRetryAction against the base-URL and
 * retry-counter states passed in by the caller. EmojiItemClickAction writes to the same two states
 * when a failed tile is tapped.
 */
package com.melvoria.zx

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter

internal class EmojiCardContent(
    private val isDownloaded: Boolean,
    private val painterWithRetry: AsyncImagePainter,
    private val itemBaseUrlDelegate: MutableState<String>,
    private val retryTriggerDelegate: MutableState<Int>,
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterWithRetry,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = if (isDownloaded) {
                    // A downloaded tile draws the image at half opacity, and the 30% black scrim
                    // below dims it further.
                    0.5f
                } else {
                    1.0f
                },
            )
            if (isDownloaded) {
                // The scrim fills the whole tile, so the label sits centred over the darkened
                // image.
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f))) {
                    Text("已下载", color = Color.White, style = MaterialTheme.typography.labelSmall)
                }
            }
            // Reading painterWithRetry.state here makes this content recompose whenever the painter state
            // changes.
            val painterState = painterWithRetry.state
            // The spinner shows only in the AsyncImagePainter.State.Loading state and the retry button only in AsyncImagePainter.State.Error; any other
            // state shows neither.
            if (painterState is AsyncImagePainter.State.Loading) {
                CircularProgressIndicator(color = sakuraPink, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
            } else if (painterState is AsyncImagePainter.State.Error) {
                // Keyed on the state object rather than its value, so one EmojiRetryAction is kept
                // across recompositions and a new one is made only when a different state object
                // arrives.
                val retryAction = remember(itemBaseUrlDelegate) {
                    EmojiRetryAction(itemBaseUrlDelegate, retryTriggerDelegate)
                }
                // EmojiRetryAction is a Function0, so the instance itself serves as the onClick
                // lambda.
                IconButton(onClick = retryAction) {
                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                }
            }
        }
    }
}
