/*
 * Shows a short toast with a fixed file-creation failure message using the given context.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.showSaveFailedToast(context: Context) {
    Toast.makeText(context, "保存失败: 无法创建文件", 
        Toast.LENGTH_SHORT).show()
}
