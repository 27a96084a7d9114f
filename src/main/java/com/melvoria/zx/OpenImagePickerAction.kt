package com.melvoria.zx

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher


private class OpenImagePickerAction(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {
    override fun invoke() {
        // The launcher is asked for any image MIME type.
        launcher.launch("image/*")
    }
}
