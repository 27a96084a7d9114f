/*
 * Shows a short toast with a fixed save-success message using the given context.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.showSaveSuccessToast(context: Context) {
    Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()
}
