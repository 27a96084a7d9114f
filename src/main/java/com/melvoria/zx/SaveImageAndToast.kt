package com.melvoria.zx

import android.content.Context
import android.widget.Toast

/**
 * Saves an image to the album, then shows a short toast reporting success or failure.
 */
suspend fun saveImageAndToast(context: Context, image: String) {
    val success = saveImageToAlbum(context, image)
    Toast.makeText(context, if (success) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
}
