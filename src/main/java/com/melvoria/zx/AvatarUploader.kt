/*
 * Turns a picked image into a JPEG data URI and hands it to avatar state. The image is decoded
 * from the content URI and scaled down to at most 500 pixels wide. It is then compressed at
 * quality 70 and Base64-encoded, and the result goes to writeAvatarBase64 on the main dispatcher.
 * Any failure along the way shows a short toast instead, so the avatar state is left untouched.
 */
package com.melvoria.zx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

internal suspend fun uploadAvatar(context: Context, uri: Uri, avatar: MutableState<String>) {
    try {
        // If the stream cannot be opened, or decodeStream returns null, the elvis throws and the
        // catch below reports it.
        var bitmap = context.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        } ?: throw Exception("无法读取图片")

        // Keeps the aspect ratio, so 1000x800 gives a ratio of 0.5 and becomes 500x400; images 500
        // wide or narrower keep their size.
        if (bitmap.width > 500) {
            val ratio = 500.0 / bitmap.width
            val newHeight = (bitmap.height * ratio).toInt()
            bitmap = Bitmap.createScaledBitmap(bitmap, 500, newHeight, true)
        }

        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        val bytes = outputStream.toByteArray()
        val base64 = "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)

        // The state write and the toast run on the main dispatcher, whatever dispatcher the caller
        // used for the decoding work.
        withContext(Dispatchers.Main) {
            writeAvatarBase64(avatar, base64)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "图片上传失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
