/*
 * Decodes the base64 part of a data URL into an MP4 in the cache directory, then stores that file
 * in state.
 */
package com.melvoria.zx

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.FileOutputStream

private suspend fun writePreviewVideo(
    mediaData: String,
    context: Context,
    videoFile: MutableState<File?>
) {
    val bytes = Base64.decode(mediaData.substringAfter(","), 0)
    // The name comes from the string's hash, so the same data is written to the same path each
    // time.
    val file = File(context.cacheDir, "preview_${mediaData.hashCode()}.mp4")
    FileOutputStream(file).use { it.write(bytes) }
    videoFile.value = file
}
