/*
 * Callable that reads the shared index when it is invoked, not when it is built, and hands the URI
 * at that index in post.imageUris to onSaveImage.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState


// 保存当前序号对应的图片。
internal class SaveImageAction(
    private val onSaveImage: (String) -> Unit,
    private val post: ArtExhibitionPost,
    private val imageIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        onSaveImage(post.imageUris[imageIndex.intValue])
    }
}
