/*
 * Shows a short toast with a publish error prefix and the exception message, where a null message
 * prints as "null".
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast

internal fun showPublishError(context: Context, e: Exception) {
    Toast.makeText(context, "发布出错: ${e.message}", Toast.LENGTH_SHORT).show()
}
