package com.melvoria.zx

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** 打开图片选择器以选择头像。 */
private class PickImageAction(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {
    override fun invoke() {
        // The MIME filter limits the picker to images; the result arrives as a nullable Uri.
        launcher.launch("image/*")
    }
}
