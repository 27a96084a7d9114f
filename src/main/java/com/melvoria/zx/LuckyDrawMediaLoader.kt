/*
 * Publishes the picked file's name and type on the main thread, reads the file through the content
 * resolver, and either reports it as over 150 MB or turns it into a base64 data URL that is stored
 * in Compose state. Each state change happens on the main thread, and any exception reports a
 * failed read.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPickedMedia(
    context: Context,
    uri: Uri,
    type: String,
    fileName: String?,
    isVideo: Boolean,
    mediaName: MutableState<String?>,
    mediaType: MutableState<String>,
    mediaData: MutableState<String?>
) {
    try {
        // The pick is reported before the read starts, so the size and failure callbacks later in
        // this method come after it.
        withContext(Dispatchers.Main) {
            luckyDrawMediaLoaded(fileName, isVideo, mediaName, mediaType, mediaData)
        }
        // A null stream is a failed read: the catch below reports it and resets the chosen type. A
        // file over the limit is read only one byte past it.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readAtMost(MAX_SIZE_BYTES) } ?: throw java.io.IOException("no stream")
        bytes.let { data ->
            if (data.size > MAX_SIZE_BYTES) {
                withContext(Dispatchers.Main) {
                    luckyDrawFileTooLarge(context, mediaType, mediaName)
                }
            } else {
                val encoded = Base64.encodeToString(data, Base64.NO_WRAP)
                // For example, type image/png gives data:image/png;base64, followed by the encoded
                // bytes, with no line breaks because of NO_WRAP.
                val dataUrl = "data:$type;base64,$encoded"
                withContext(Dispatchers.Main) {
                    luckyDrawMediaDataLoaded(dataUrl, mediaData)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            luckyDrawFileReadFailed(context, mediaType, mediaName)
        }
    }
}

private const val MAX_SIZE_MB = 150

/**
 * 150 * 1024 * 1024 = 157,286,400 bytes, which fits in an Int.
 */
private const val MAX_SIZE_BYTES = MAX_SIZE_MB * 1024 * 1024
