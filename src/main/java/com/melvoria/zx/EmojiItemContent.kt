/*
 * Renders one grid tile for an emoji: it builds the full image URL from a base URL and the item,
 * loads it through Coil, and shows it in a clickable card. Taps and long presses change state
 * owned by the caller: the set of selected full URLs, the selection-mode flag and the URL pending
 * a single save. Items found in the existing-files set are drawn dimmed and can't be selected.
 * Tapping a tile whose load failed retries it, and in selection mode an overlay marks each
 * selectable tile.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * 网格项内容 Composable
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EmojiItemContent(
    item: String,
    currentBaseUrlDelegate: State<String>,
    selectedUrlsDelegate: MutableState<Set<String>>,
    existingFilesDelegate: MutableState<Set<String>>,
    context: Context,
    isSelectionModeDelegate: MutableState<Boolean>,
    showSingleSaveDialogDelegate: MutableState<String?>,
) {
    // remember(item) keeps the first base URL read for this item. A later change in
    // currentBaseUrlDelegate reaches this tile only when item changes or the tile re-enters
    // composition.
    val baseUrl by remember(item) { mutableStateOf(currentBaseUrlDelegate.value) }
    val fullUrl = EmojiManager.getEncodedUrl(baseUrl, item)
    // Selection is keyed by the full URL, while the existing-files check below uses the bare item,
    // so the two sets hold different kinds of strings.
    val isSelected = selectedUrlsDelegate.value.contains(fullUrl)
    val alreadyExists = existingFilesDelegate.value.contains(item)

    // Keying on fullUrl drops the remembered retry counter and painter when the URL changes, so a
    // new image starts again with a counter of 0.
    key(fullUrl) {
        Box(modifier = Modifier.fillMaxWidth()) {
            var retryCounter by remember { mutableStateOf(0) }
            // 重试计数作为请求参数，变化时会重新加载图片
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(fullUrl)
                    .setParameter("retry", retryCounter)
                    .crossfade(true)
                    .build()
            )
            Card(
                modifier = Modifier
                    .fillMaxSize()
                    .combinedClickable(
                        onLongClick = {
                            if (!alreadyExists) {
                                // A long press enters selection mode and adds this tile. Adding an
                                // already selected URL leaves the set unchanged, and existing
                                // items ignore the long press.
                                isSelectionModeDelegate.value = true
                                selectedUrlsDelegate.value = selectedUrlsDelegate.value + fullUrl
                            }
                        },
                        onClick = {
                            if (painter.state is AsyncImagePainter.State.Error) {
                                // A tap on a failed load only retries. Raising the counter, say
                                // from 0 to 1, changes the request and reloads the image, and the
                                // tap is not used for selection or saving.
                                retryCounter++
                            } else if (isSelectionModeDelegate.value) {
                                if (!alreadyExists) {
                                    // The toggle uses isSelected from this composition. With {a,
                                    // b} selected, tapping b yields {a}, and tapping c yields {a,
                                    // b, c}.
                                    selectedUrlsDelegate.value = if (isSelected) {
                                        selectedUrlsDelegate.value - fullUrl
                                    } else {
                                        selectedUrlsDelegate.value + fullUrl
                                    }
                                }
                            } else {
                                // Outside selection mode, a tap records this URL as the pending
                                // single save.
                                showSingleSaveDialogDelegate.value = fullUrl
                            }
                        }
                    ),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            ) {
                // Existing items are drawn at half opacity. Crop fills the card and may trim the
                // image edges.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = if (alreadyExists) 0.5f else 1f,
                )
            }
            // The overlay is composed only in selection mode. Selected tiles get a 30% black tint
            // over the whole tile.
            if (isSelectionModeDelegate.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isSelected) Color.Black.copy(alpha = 0.3f) else Color.Transparent)
                        .padding(4.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // Existing items get no check icon, since their clicks never change the
                    // selection. Selected tiles show a filled sakuraPink circle and the others a
                    // white outline.
                    if (!alreadyExists) {
                        Icon(
                            imageVector = if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.CheckCircleOutline,
                            contentDescription = null,
                            modifier = Modifier.background(Color.Black.copy(alpha = 0.3f), CircleShape),
                            tint = if (isSelected) sakuraPink else Color.White
                        )
                    }
                }
            }
        }
    }
}
