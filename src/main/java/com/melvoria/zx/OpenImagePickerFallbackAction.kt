package com.melvoria.zx

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher


private class OpenImagePickerFallbackAction(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
