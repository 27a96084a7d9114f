/*
 * Checks the post form and, if it passes, starts the upload as a coroutine in the given scope. If
 * the check fails, a toast is shown and no state changes. Otherwise the function marks the form as
 * uploading, resets progress to 0 and stores the launched Job in uploadJob.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun submitPostSuggestion(
    context: Context,
    scope: CoroutineScope,
    name: MutableState<String>,
    content: MutableState<String>,
    mediaType: MutableState<String>,
    mediaData: MutableState<String?>,
    isUploading: MutableState<Boolean>,
    uploadProgress: MutableState<Float>,
    onSubmit: (String, String?, String, String, String?, String) -> Unit,
    avatarBase64: MutableState<String?>,
    category: MutableState<String>,
    uploadJob: MutableState<Job?>
) {
    if (name.value.isBlank() || content.value.isBlank()) {
        android.widget.Toast.makeText(context, "请填写完整", android.widget.Toast.LENGTH_SHORT).show()
        return
    }
    // Any media type other than "none" needs mediaData set first. With "none", null data passes.
    if (mediaType.value != "none" && mediaData.value == null) {
        android.widget.Toast.makeText(context, "正在处理文件，请稍候...", android.widget.Toast.LENGTH_SHORT).show()
        return
    }
    isUploading.value = true
    uploadProgress.value = 0f
    // The assignment happens right after launch, so uploadJob refers to this upload while it runs.
    uploadJob.value = scope.launch {
        runPostSuggestionUpload(
            uploadProgress,
            name,
            avatarBase64,
            content,
            mediaType,
            mediaData,
            category,
            isUploading,
            onSubmit
        )
    }
}
