/*
 * Shows a short toast giving the 150 MB limit, then resets the media type to "none" and clears the
 * name, leaving mediaData as it was.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 文件过大提示
 */
internal suspend fun luckyDrawFileTooLarge(
  context: Context,
  mediaType: MutableState<String>,
  mediaName: MutableState<String?>
) {
    Toast.makeText(context, "文件过大，请上传150MB以内", Toast.LENGTH_SHORT).show()
    mediaType.value = "none"
    mediaName.value = null
}
