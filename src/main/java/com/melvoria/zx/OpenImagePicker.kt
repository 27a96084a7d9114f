package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * 打开图片选择器，限定仅选择图片。
 */
internal class OpenImagePicker(
    private val launcher: ManagedActivityResultLauncher<String, *>,
) : () -> Unit {
    override fun invoke() {
        // The MIME filter limits the picker to images only.
        launcher.launch("image/*")
    }
}
