/*
 * Shows a short toast telling the user that image processing failed.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast

fun showImageFailureToast(context: Context) {
    Toast.makeText(context, "图片处理失败，请重试", Toast.LENGTH_SHORT).show()
}
