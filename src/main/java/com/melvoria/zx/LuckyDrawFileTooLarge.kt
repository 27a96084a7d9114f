package com.melvoria.zx

import H.g0_2
import android.content.Context
import android.widget.Toast

/**
 * 文件过大提示
 */
internal suspend fun luckyDrawFileTooLarge(
  context: Context,
  mediaTypeDelegate: g0_2<String>,
  mediaNameDelegate: g0_2<String?>
) {
    // The type is reset to "none" and the name cleared, so a rejected file leaves no selection
    // behind.
    Toast.makeText(context, "文件过大，请上传150MB以内", 0).show()
    mediaTypeDelegate.value = "none"
    mediaNameDelegate.value = null
}
