/*
 * Shows a short toast whose text appends the exception's message, printing "null" when it has
 * none.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.showSaveErrorToast(context: Context, e: Exception) {
    Toast.makeText(context, "保存出错: ${e.message}", Toast.LENGTH_SHORT).show()
}
