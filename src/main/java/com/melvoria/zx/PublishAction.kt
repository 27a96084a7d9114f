/*
 * Checks a publish request, uploads the chosen images one at a time, then passes the results to
 * onPublish. It is a no-argument function object that a button can call directly. It shares
 * Compose state with the form: isUploading and isPublishing block re-entry and drive the button
 * spinner, while the progress text and percent feed a progress display. A finally block clears all
 * of this state on every exit path.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PublishAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val isPublishing: MutableState<Boolean>,
    private val isUploading: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val imageUris: MutableState<List<String>>,
    private val uploadingProgress: MutableState<String>,
    private val maxImages: Int,
    private val onPublish: suspend (title: String, imageUris: List<String>, musicType: String, musicLabel: String, musicUri: String?) -> Unit,
    private val uploadProgressPercent: MutableFloatState,
    private val customMusic: MutableState<String?>,
    private val musicType: MutableState<String>,
    private val processingProgress: MutableState<String>,
    private val musicLabel: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        // Rejects a second call while a publish is still running; isUploading is set before
        // launch, so a quick double tap is also caught here.
        if (isPublishing.value || isUploading.value) return
        if (title.value.isBlank()) {
            Toast.makeText(context, "请填写标题", Toast.LENGTH_SHORT).show()
            return
        }
        // Length counts UTF-16 chars, so a 16-char title is rejected; whitespace-only titles were
        // already stopped above.
        if (title.value.length > 15) {
            Toast.makeText(context, "标题太长", Toast.LENGTH_SHORT).show()
            return
        }
        if (imageUris.value.isEmpty()) {
            Toast.makeText(context, "请至少选择1张图片", Toast.LENGTH_SHORT).show()
            return
        }
        isUploading.value = true
        uploadingProgress.value = "准备中..."
        scope.launch {
            try {
                uploadingProgress.value = "正在上传中..."
                uploadProgressPercent.value = 0.05f
                // Extra picks are dropped silently: with maxImages 9 and 12 selected, only the
                // first 9 are uploaded.
                val originalUris = imageUris.value.take(maxImages)
                val uploadedImageUris = mutableListOf<String>()
                originalUris.forEachIndexed { index, originalUri ->
                    uploadingProgress.value = "正在上传图片 ${index + 1}/${originalUris.size}..."
                    // Progress runs from 0.1 to below 0.8 across images: with 4 images, index 2
                    // gives 0.1 + 0.5 × 0.7 = 0.45, and the last image gives 0.625.
                    uploadProgressPercent.value = 0.1f + (index.toFloat() / originalUris.size.toFloat()) * 0.7f
                    try {
                        // Each URI is normalized on its own, so one failure skips only that image
                        // and the loop goes on; the published list can be shorter than the
                        // selection.
                        val uploadedList = normalizeArtImageUris(context, listOf(originalUri))
                        if (uploadedList.isNotEmpty()) uploadedImageUris.add(uploadedList[0])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Stops only when no image succeeded; return@launch still runs the finally block.
                if (uploadedImageUris.isEmpty()) {
                    isUploading.value = false
                    uploadingProgress.value = ""
                    uploadProgressPercent.value = 0f
                    withContext(Dispatchers.Main) {
                        showPublishFailureToast(context)
                    }
                    return@launch
                }
                val customUri = customMusic.value
                // Only custom music with a content URI gets the music progress step; other choices
                // jump to full progress.
                if (musicType.value == "custom" && customUri != null && customUri.startsWith("content://")) {
                    uploadingProgress.value = "正在上传音乐..."
                    uploadProgressPercent.value = 0.85f
                } else {
                    uploadProgressPercent.value = 1.0f
                }
                isPublishing.value = true
                uploadingProgress.value = ""
                processingProgress.value = "正在发布..."
                // For the theme type, the label falls back to a default when musicLabel is null or
                // blank; any other type gets the custom label only when customMusic is set.
                val musicLabelValue = when (musicType.value) {
                    "none" -> "无"
                    "theme" -> musicLabel.value.orEmpty().ifBlank { "主题曲A" }
                    else -> if (customMusic.value != null) "自定义音乐" else "无"
                }
                // customMusic is passed as the music URI for every music type, including none and
                // theme.
                onPublish(title.value, uploadedImageUris, musicType.value, musicLabelValue, customMusic.value)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showPublishFailure(context, e)
                }
            } finally {
                // Runs after success, failure and early return alike, so the button becomes active
                // again.
                isPublishing.value = false
                isUploading.value = false
                processingProgress.value = ""
                uploadingProgress.value = ""
                uploadProgressPercent.value = 0f
            }
        }
    }
}
