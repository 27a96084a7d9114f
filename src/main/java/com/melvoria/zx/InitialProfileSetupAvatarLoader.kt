/*
 * Reads the image at uri through the content resolver, base64-encodes it without line breaks, and
 * stores it as a JPEG-labelled data URI in the avatar state. A null stream or any exception leaves
 * the state unchanged.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitialProfileSetupAvatarLoader(
    private val context: Context,
    private val uri: Uri,
    private val avatarBase64State: MutableState<String?>,
) {
    suspend fun invoke() {
        try {
            val stream = context.contentResolver.openInputStream(uri)
            val bytes: ByteArray? = stream?.use { it.readBytes() }
            if (bytes != null) {
                // Stored as a data URI so it can be shown and uploaded as is
                val dataUri = "data:image/jpeg;base64,${Base64.encodeToString(bytes, Base64.NO_WRAP)}"
                // The state is written on the main thread, while the caller picks the dispatcher
                // for the read.
                withContext(Dispatchers.Main) {
                    avatarBase64State.value = dataUri
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
