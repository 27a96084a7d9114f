package com.melvoria.zx

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** 打开图片选择器以选择头像。 */
internal class PickImageAction(
    private val launcher: androidx.activity.result.ActivityResultLauncher<String>,
) : () -> Unit {
    override fun invoke() {
        // The MIME filter limits the picker to images; the result arrives as a nullable Uri.
        launcher.launch("image/*")
    }
}
