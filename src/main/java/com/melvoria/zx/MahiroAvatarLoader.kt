package com.melvoria.zx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * Decodes the picked image, caps its width, and hands a JPEG data URI to onAvatarPicked on the
 * main thread. Any exception, such as an unreadable uri, goes to showImageFailed instead.
 */
suspend fun loadMahiroAvatar(
    context: Context,
    uri: Uri,
    scope: CoroutineScope,
    avatarBase64: MutableState<String>,
    status: MutableState<BirthdayStatusResponse?>,
    repository: BirthdayRepository
) {
    try {
        val inputStream = context.contentResolver.openInputStream(uri)
        val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        val outputStream = ByteArrayOutputStream()
        var resizedBitmap = originalBitmap
        // Images wider than 500px are scaled down, keeping the aspect ratio
        if (originalBitmap.width > 500) {
            // Example: a 2000x1500 image gives ratio 0.25, so it becomes 500x375.
            val ratio = 500.0 / originalBitmap.width
            resizedBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                500,
                (originalBitmap.height * ratio).toInt(),
                true
            )
        }
        // Quality 70 keeps the Base64 string small. Images 500px wide or narrower are only
        // re-encoded, not scaled.
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        // NO_WRAP keeps the payload on one line so it stays a valid single-line data URI.
        val base64 = "data:image/jpeg;base64," + Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
        withContext(Dispatchers.Main) {
            onAvatarPicked(base64, scope, avatarBase64, status, context, repository)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            showImageFailed(context)
        }
    }
}
