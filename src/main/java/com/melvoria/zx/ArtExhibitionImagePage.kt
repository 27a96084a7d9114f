/*
 * Shows one image of an exhibition post, chosen by index from post.imageUris, at full width and
 * cropped to fill its bounds. An image request is built from the current Context and passed to
 * ExhibitionAsyncImage, and the image's modifier carries an OpenImageDialogAction that sets
 * showImageDialog to true.
 */
package com.melvoria.zx

import B2.h_2
import android.content.Context
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

// 渲染图文贴中序号为 index 的图片，点击后打开图片对话框。
@Composable
internal fun ArtExhibitionImagePage(
    post: ArtExhibitionPost,
    showImageDialog: MutableState<kotlin.Boolean>,
    index: Int,
) {
    val context: Context = LocalContext.current
    val builder = h_2(context)
    // index must be within post.imageUris, or this lookup throws.
    builder.c = post.imageUris[index]
    builder.b(true)
    val imageRequest = builder.a()
    // remember has no key here, so the action made on first composition is kept across
    // recompositions.
    ExhibitionAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = a_2.l(Modifier.fillMaxWidth(), false, remember { OpenImageDialogAction(showImageDialog) }, 7),
        contentScale = ContentScale.Crop,
    )
}
