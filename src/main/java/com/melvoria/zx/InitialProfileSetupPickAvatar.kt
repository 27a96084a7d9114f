package com.melvoria.zx

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Opens the picker filtered to any image MIME type; the result is a Uri or null.
 */
internal class InitialProfileSetupPickAvatar(private val launcher: ManagedActivityResultLauncher<String, Uri?>) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
