package com.melvoria.zx

import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the system content picker for any MIME type.
 */
internal class OpenFilePicker(private val launcher: ActivityResultLauncher<String>) : () -> Unit {
    override fun invoke() {
        launcher.launch("*/*")
    }
}
