/*
 * Click handler that passes "video" and the item's media data, or an empty string when null, to
 * onPreviewMedia.
 */
package com.melvoria.zx

internal class LuckyDrawPreviewVideoClick(
    private val onPreviewMedia: (String, String) -> Unit,
    private val item: CommunityFeedItem
) : () -> Unit {
    override fun invoke() {
        onPreviewMedia("video", item.mediaData.orEmpty())
    }
}
