/*
 * Converts a picked image Uri to a data URI string through contentUriToDataUri and stores it in
 * setupAvatar.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal fun setupAvatarFromUri(context: Context, uri: Uri, setupAvatar: MutableState<String?>) {
    val imageDataUri = contentUriToDataUri(context, uri.toString(), 480)
    if (imageDataUri != null) {
        setupAvatar.value = imageDataUri
    } else {
        // When conversion returns null, a short toast is shown and setupAvatar keeps its previous
        // value.
        Toast.makeText(context, "头像处理失败，请重试", Toast.LENGTH_SHORT).show()
    }
}
