/*
 * Shows a short toast saying image processing failed, and it never suspends.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showImageFailed(context: Context) {
    Toast.makeText(context, "图片处理失败", Toast.LENGTH_SHORT).show()
}
