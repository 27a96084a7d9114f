/*
 * Applies a new like count both to the feed entry whose id matches current and to the open detail
 * item.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class UpdateLikedFeed(
    private val feedList: MutableState<List<CommunityFeedItem>>,
    private val current: CommunityFeedItem,
    private val detailItem: MutableState<CommunityFeedItem?>
) : (Int) -> Unit {
    override fun invoke(likeCount: Int) {
        // Assigns a new list rather than changing the old one; entries with any other id are kept
        // as they are.
        feedList.value = feedList.value.map { item ->
            if (item.id == current.id) item.copy(likes = likeCount) else item
        }
        // If no detail item is open, the value stays null; otherwise it is replaced by a copy
        // carrying the new count.
        detailItem.value = detailItem.value?.copy(likes = likeCount)
    }
}
