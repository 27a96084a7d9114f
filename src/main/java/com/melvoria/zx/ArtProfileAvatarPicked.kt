/*
 * Converts the picked image Uri into a compressed string via contentUriToDataUri and stores it as
 * the pending profile avatar. If the conversion returns null, it shows a short failure toast
 * instead.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ArtProfileAvatarPicked(
    val context: Context,
    val uri: Uri,
    val editProfileAvatar: MutableState<String?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val compressed = contentUriToDataUri(context, uri.toString(), 480)
        // On a null result the earlier avatar value stays unchanged, so a failed pick never clears
        // an avatar that was already chosen.
        if (compressed != null) {
            editProfileAvatar.value = compressed
        } else {
            Toast.makeText(context, "头像处理失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }
}
