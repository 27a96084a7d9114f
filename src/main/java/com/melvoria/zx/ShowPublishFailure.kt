/*
 * Shows a short toast with a fixed prefix followed by the exception's message.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast

fun showPublishFailure(context: Context, e: Exception) {
    Toast.makeText(context, "发布失败: "+e.message, Toast.LENGTH_SHORT).show()
}
