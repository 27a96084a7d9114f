package com.melvoria.zx

/**
 * Opens the suggestion's media as kind "video"; mediaData may be null.
 */
internal class SuggestionVideoClick(
    private val onViewMedia: (String, Any?) -> Unit,
    private val item: Suggestion
) : () -> Unit {
    override fun invoke() { onViewMedia("video", item.mediaData) }
}
