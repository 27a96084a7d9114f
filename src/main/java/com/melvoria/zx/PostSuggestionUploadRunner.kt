/*
 * Advances progress in fixed delayed steps, then submits the form values and clears the uploading
 * flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun runPostSuggestionUpload(
    uploadProgress: MutableState<Float>,
    name: MutableState<String>,
    avatarBase64: MutableState<String?>,
    content: MutableState<String>,
    mediaType: MutableState<String>,
    mediaData: MutableState<String?>,
    category: MutableState<String>,
    isUploading: MutableState<Boolean>,
    onSubmit: (String, String?, String, String, String?, String) -> Unit
) {
    // Simulated upload progress in ten steps
    for (i in 1..10) {
        delay(100)
        // i runs from 1 to 10, so progress goes 0.1, 0.2 … 1.0, about 100 ms apart and about 1 s
        // in all.
        uploadProgress.value = i / 10f
    }
    // Values are read only now, so edits made during the steps are submitted. If the coroutine is
    // cancelled during a delay, this line is never reached.
    onSubmit(name.value, avatarBase64.value, content.value, mediaType.value, mediaData.value, category.value)
    isUploading.value = false
}
