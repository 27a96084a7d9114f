/*
 * Renders a paged community feed into a lazy list, as a function object invoked with the
 * LazyListScope. Each feed entry becomes a CommunityFeedCard whose like, detail, media-preview and
 * full-view callbacks write into MutableState holders passed in by the caller. After the entries,
 * a load-more button appears only while pages remain and no load is running, and it calls
 * loadCommunity with reset set to false. Loading and error rows follow, driven by the same
 * isLoading and loadError states handed to loadCommunity.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing Function1 lets an instance be passed wherever a LazyListScope.() -> Unit content
 * lambda is expected.
 */
internal class LuckyDrawCommunityFeedContent(
    private val feedList: MutableState<List<CommunityFeedItem>>,
    private val deviceId: String,
    private val sakuraPink: Color,
    private val babyBlue: Color,
    private val lavenderBlush: Color,
    private val darkGrey: Color,
    private val scope: CoroutineScope,
    private val repository: LuckyDrawRepository,
    private val context: Context,
    private val userName: MutableState<String>,
    private val showNameDialog: MutableState<Boolean>,
    private val detailItem: MutableState<CommunityFeedItem?>,
    private val previewMediaType: MutableState<String?>,
    private val previewMediaData: MutableState<String?>,
    private val page: MutableState<Int>,
    private val totalPages: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val selectedFilter: MutableState<String>,
    private val sortMode: MutableState<String>,
    private val query: MutableState<String>,
    private val loadError: MutableState<String?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(feed: LazyListScope) {
        // Reading the list once means the key lambda and the item lambdas index the same list,
        // even if feedList.value is replaced afterwards.
        val items = feedList.value
        // Keys come from item ids, so ids must be unique within the list, because a lazy list
        // rejects duplicate keys.
        feed.items(items.size, key = { idx -> items[idx].id }) { idx ->
            val item = items[idx]
            // Like state is per device: the card shows as liked only when this deviceId appears in
            // likedBy.
            val isLiked = item.likedBy.contains(deviceId)
            val onLike = toggleLikeAction(
                    scope,
                    repository,
                    item,
                    context,
                    feedList,
                    deviceId
                )
            val onOpenDetail = openDetail(item, userName, showNameDialog, detailItem)
            // Remembered once per item slot: stores the media chosen for preview
            val onPreviewMedia = remember {
                { mediaType: String?, mediaData: String? ->
                    previewMediaType.value = mediaType
                    previewMediaData.value = mediaData
                }
            }
            // Setting detailItem is what opens the full view; openDetail also receives it.
            val onOpenFull = { detailItem.value = item }
            CommunityFeedCard(
                item = item,
                isLiked = isLiked,
                onLike = onLike,
                onOpenDetail = onOpenDetail,
                onPreviewMedia = onPreviewMedia,
                onOpenFull = onOpenFull,
                sakuraPink = sakuraPink,
                babyBlue = babyBlue,
                lavenderBlush = lavenderBlush,
                darkGrey = darkGrey
            )
        }
        // For example, page 2 of 5 while idle shows the button, but page 5 of 5, or any page while
        // isLoading is true, hides it.
        if (page.value < totalPages.value && !isLoading.value) {
            feed.item {
                Button(
                    onClick = {
                        loadCommunity(
                            scope = scope,
                            isLoading = isLoading,
                            page = page,
                            selectedFilter = selectedFilter,
                            sortMode = sortMode,
                            query = query,
                            repository = repository,
                            feedList = feedList,
                            totalPages = totalPages,
                            detailItem = detailItem,
                            loadError = loadError,
                            reset = false
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = babyBlue)
                ) {
                    Text("\u52a0\u8f7d\u66f4\u591a", color = darkGrey, fontWeight = FontWeight.Bold)
                }
            }
        }
        // This row appears in the same pass that hides the load-more button, so the two never show
        // together.
        if (isLoading.value) {
            feed.item { Text("loading") }
        }
        if (loadError.value != null) {
            feed.item {
                // The value is read again inside the item, and the fallback to an empty string
                // covers loadError being cleared between the outer check and composition.
                val message = loadError.value ?: ""
                Text("\u52a0\u8f7d\u5931\u8d25\uff1a$message", color = Color.Red)
            }
        }
    }

}
