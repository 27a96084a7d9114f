/*
 * Click handler that passes "image" and the item's media data, or an empty string when null, to
 * onPreviewMedia.
 */
package com.melvoria.zx

internal class LuckyDrawPreviewImageClick(
    private val onPreviewMedia: (String, String) -> Unit,
    private val item: CommunityFeedItem
) : () -> Unit {
    override fun invoke() {
        onPreviewMedia("image", item.mediaData.orEmpty())
    }
}
