/*
 * Short toasts reporting how saving a gift image went.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast

internal fun showImageSavedToast(context: Context) {
    Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()
}

internal fun showSaveFailedToast(context: Context, e: Exception) {
    // A null exception message prints as "null" through the string template.
    Toast.makeText(context, "保存失败：${e.message}", Toast.LENGTH_SHORT).show()
}

internal fun showCreateFileFailedToast(context: Context) {
    Toast.makeText(context, "保存失败：无法创建文件", Toast.LENGTH_SHORT).show()
}
