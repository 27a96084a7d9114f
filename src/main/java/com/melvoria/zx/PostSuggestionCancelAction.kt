/*
 * Shows a short toast, sets isUploading to false and then calls onDismiss, in that order, on the
 * caller's thread.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState

fun cancelPostSuggestionUpload(
    context: Context,
    isUploading: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    android.widget.Toast.makeText(context, "上传已在后台取消 (模拟)", android.widget.Toast.LENGTH_SHORT).show()
    isUploading.value = false
    onDismiss.invoke()
}
