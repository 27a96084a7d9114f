/*
 * Saves the edited profile by handing a trimmed name and an avatar URL to onSave. With a picked
 * image, it first uploads the image in a coroutine and passes on the returned URL, keeping the
 * uploading flag set meanwhile. Without one, it reuses the current avatar or builds a random one.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PvpProfileSaveAction(
    private val scope: CoroutineScope,
    private val onSave: (String, String) -> Unit,
    private val nameState: MutableState<String>,
    private val selectedUriState: MutableState<Uri?>,
    private val isUploadingState: MutableState<Boolean>,
    private val repository: PvpRepository,
    private val context: Context,
    private val avatarState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Trimmed once up front, so the upload path and the direct path both save the same name.
        val name = nameState.value.trim()
        val uri = selectedUriState.value
        
        // A picked image takes precedence over whatever avatarState holds.
        if (uri != null) {
            // Set before the coroutine starts so the busy flag shows at once; here only the
            // failure paths reset it.
            isUploadingState.value = true
            scope.launch {
                try {
                    val result = repository.uploadAvatar(context, uri)
                    // A failed Result and a thrown exception both end the upload: onSave is not
                    // called, and a failed upload is told to the user.
                    result.fold(
                        onSuccess = { avatarUrl ->
                            onSave(name, avatarUrl)
                        },
                        onFailure = {
                            isUploadingState.value = false
                            Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show()
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    isUploadingState.value = false
                }
            }
        } else {
            val currentAvatar = avatarState.value
            // Without an avatar, fall back to a random QQ avatar
            val finalAvatar = if (currentAvatar.isBlank()) {
                // Picks a five-digit number, 10000 to 99999 inclusive, for the avatar URL.
                val qq = (10000..99999).random()
                "https://q1.qlogo.cn/g?b=qq&nk=$qq&s=640"
            } else {
                currentAvatar
            }
            onSave(name, finalAvatar)
        }
    }
}
