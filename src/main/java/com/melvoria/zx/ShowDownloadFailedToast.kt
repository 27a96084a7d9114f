/*
 * Shows a short toast with a fixed download-failure message using the given context.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.showDownloadFailedToast(context: Context) {
    Toast.makeText(context, "保存失败: 无法下载图片", 
        Toast.LENGTH_SHORT).show()
}
