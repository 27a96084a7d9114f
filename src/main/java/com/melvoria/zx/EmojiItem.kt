/*
 * Shows one emoji picture in a square card, loaded through Coil from the host in itemBaseUrl, with
 * a check icon over the corner in selection mode. itemBaseUrl and retryTrigger are per-item state
 * that is reset whenever the caller passes a new baseUrl. Both feed the image request, so a change
 * to either builds a new request and reloads the picture. On a tap the painter's state is checked:
 * in the error state the retry action runs, otherwise onClick runs.
 */
package com.melvoria.zx

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * One picture of the grid: [EmojiCardContent] in a card. A picture that failed to load retries from the next
 * host when tapped; otherwise a tap and a long press go to the screen. [isDownloaded] dims it with "已下载".
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EmojiItem(
    url: String,
    baseUrl: String,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    isDownloaded: Boolean = false,
) {
    val context = LocalContext.current
    // Keyed on baseUrl, so this item can move to another host on its own, but a new baseUrl from
    // the caller overrides that move.
    val itemBaseUrl = remember(baseUrl) { mutableStateOf(baseUrl) }
    // The value is passed as the request's "retry" parameter. A new value gives a different
    // request, so the painter loads again even when the URL is unchanged.
    val retryTrigger = remember(baseUrl) { mutableStateOf(0) }
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(EmojiManager.getEncodedUrl(itemBaseUrl.value, url))
            .setParameter("retry", retryTrigger.value)
            .crossfade(true)
            .build()
    )
    // Remembered against the itemBaseUrl state object, so one action instance is reused across
    // recompositions.
    val retry = remember(itemBaseUrl) { EmojiRetryAction(itemBaseUrl, retryTrigger) }
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.TopEnd) {
        // The error check happens at tap time against the painter's current state, so once a retry
        // succeeds, taps go back to onClick.
        Card(
            modifier = Modifier.fillMaxWidth().combinedClickable(
                onLongClick = onLongClick,
                onClick = { if (painter.state is AsyncImagePainter.State.Error) retry() else onClick() },
            ),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            // The content gets the painter and both state objects, the same ones the request and
            // the retry action use.
            EmojiCardContent(isDownloaded, painter, itemBaseUrl, retryTrigger)(this)
        }
        // The icon is composed after the card inside a TopEnd box, so it lies over the card's
        // top-right corner. The pink tint marks a selected item and white an unselected one.
        if (isSelectionMode) {
            Icon(
                imageVector = if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.CheckCircleOutline,
                contentDescription = if (isSelected) "已选" else "未选",
                tint = if (isSelected) sakuraPink else Color.White,
            )
        }
    }
}
