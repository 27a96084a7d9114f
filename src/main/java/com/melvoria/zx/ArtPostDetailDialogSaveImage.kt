/*
 * Passes the post.imageUris entry at imageIndex's value, read at call time, to onSaveImage. An
 * out-of-range index throws IndexOutOfBoundsException.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState


internal class ArtPostDetailDialogSaveImage(
    private val onSaveImage: (String) -> Unit,
    private val post: ArtExhibitionPost,
    private val imageIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        onSaveImage.invoke(post.imageUris[imageIndex.intValue])
    }
}
