/*
 * Loads a picked file into the post suggestion's media states as a base64 data URL, with a 150 MB
 * cap. Name and type are published first on the main thread. The stream is then read to at most
 * one byte past the cap. An oversized file, or any exception, gets a toast and resets type and
 * name. Only the state updates switch to the main dispatcher; the read runs on the caller's
 * dispatcher.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.InputStream

internal suspend fun postSuggestionPickedFile(
    context: Context,
    uri: Uri,
    type: String,
    fileName: Ref.ObjectRef<String?>,
    isVideo: Boolean,
    mediaName: MutableState<String?>,
    mediaType: MutableState<String>,
    mediaData: MutableState<String?>,
) {
    try {
        // Data is set to null before reading, so a previous file's data does not linger while this
        // one loads.
        withContext(Dispatchers.Main) {
            setPostSuggestionMediaName(mediaName, fileName.element)
            setPostSuggestionMediaType(mediaType, if (isVideo) "video" else "image")
            setPostSuggestionMediaData(mediaData, null)
        }
        // If the stream is null, the name and type stay set and the data stays null, with no
        // toast.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readAtMost(150 * 1024 * 1024) }
        if (bytes != null) {
            // Limit is 150 * 1024 * 1024 = 157,286,400 bytes; a larger file is read only one byte
            // past it.
            if (bytes.size > 150 * 1024 * 1024) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "文件过大，请上传150MB以内", Toast.LENGTH_SHORT).show()
                    setPostSuggestionMediaType(mediaType, "none")
                    setPostSuggestionMediaName(mediaName, null)
                }
            } else {
                // For example, type image/png gives "data:image/png;base64,..." on one line,
                // because of NO_WRAP.
                var base64 =
                    "data:" + type + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
                withContext(Dispatchers.Main) {
                    setPostSuggestionMediaData(mediaData, base64)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "文件读取失败", Toast.LENGTH_SHORT).show()
            setPostSuggestionMediaType(mediaType, "none")
            setPostSuggestionMediaName(mediaName, null)
        }
    }
}

/** Reads up to [limit] + 1 bytes: enough to tell a file over the limit without reading it whole. */
internal fun InputStream.readAtMost(limit: Int): ByteArray {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    // With limit 10 and 10 bytes read, the loop still requests 1 more byte; reading it makes the
    // size 11 and ends the loop.
    while (out.size() <= limit) {
        val n = read(buffer, 0, minOf(buffer.size, limit + 1 - out.size()))
        if (n < 0) break
        out.write(buffer, 0, n)
    }
    return out.toByteArray()
}
