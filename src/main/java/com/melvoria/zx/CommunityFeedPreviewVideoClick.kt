/*
 * Calls onPreviewMedia with "video" and the item's mediaData, passing an empty string when
 * mediaData is null.
 */
package com.melvoria.zx

internal class CommunityFeedPreviewVideoClick(
    private val onPreviewMedia: (String, String) -> Unit,
    private val item: CommunityFeedItem
) : () -> Unit {
    override fun invoke() {
        onPreviewMedia("video", item.mediaData ?: "")
    }
}
