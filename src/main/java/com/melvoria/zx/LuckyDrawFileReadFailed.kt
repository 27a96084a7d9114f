/*
 * Handles a failed file read: shows a short toast and resets the shared media state to type "none"
 * with no name, leaving mediaData untouched.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 文件读取失败
 */
internal suspend fun luckyDrawFileReadFailed(
  context: Context,
  mediaType: MutableState<String>,
  mediaName: MutableState<String?>
) {
    Toast.makeText(context, "文件读取失败", Toast.LENGTH_SHORT).show()
    mediaType.value = "none"
    mediaName.value = null
}
