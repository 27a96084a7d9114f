package com.melvoria.zx

import H.e0_2

internal class ArtPostDetailDialogSaveImage(
    private val onSaveImage: (String) -> Unit,
    private val post: ArtExhibitionPost,
    private val imageIndex: e0_2
) : () -> Unit {
    override fun invoke() {
        // The index must lie within imageUris. An empty list or an out-of-range index throws
        // instead of saving.
        onSaveImage.invoke(post.imageUris[imageIndex.intValue])
    }
}
