package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadPickedMedia(
    context: Context,
    uri: Uri,
    type: String,
    fileName: Ref.ObjectRef<String?>,
    isVideo: Boolean,
    mediaName: MutableState<String>,
    mediaType: MutableState<String>,
    mediaData: MutableState<String?>
) {
    try {
        withContext(Dispatchers.Main) {
            readMediaInfo(fileName, isVideo, mediaName, mediaType, mediaData)
        }
        // A null stream leaves bytes null, so nothing is stored and no error is reported.
        val bytes = context.contentResolver.openInputStream(uri)?.readBytes()
        bytes?.let { data ->
            if (data.size > MAX_SIZE_BYTES) {
                withContext(Dispatchers.Main) {
                    reportOversizedMedia(context, mediaType, mediaName)
                }
            } else {
                // NO_WRAP keeps the Base64 on one line so the data URL has no line breaks.
                val encoded = Base64.encodeToString(data, Base64.NO_WRAP)
                val dataUrl = "data:$type;base64,$encoded"
                withContext(Dispatchers.Main) {
                    storeMediaData(dataUrl, mediaData)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportMediaError(context, mediaType, mediaName)
        }
    }
}

private const val MAX_SIZE_MB = 150

private const val MAX_SIZE_BYTES = MAX_SIZE_MB * 1024 * 1024
