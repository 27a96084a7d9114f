/*
 * Click callable that passes "image" and the suggestion's mediaData to onViewMedia.
 */
package com.melvoria.zx

internal class SuggestionImageClick(
    private val onViewMedia: (String, Any?) -> Unit,
    private val item: Suggestion
) : () -> Unit {
    override fun invoke() { onViewMedia("image", item.mediaData) }
}
