package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Opens the system picker filtered to any audio MIME type.
 */
class LaunchAudioPicker(private val audioLauncher: ManagedActivityResultLauncher<String, *>) : () -> Unit {
    override fun invoke() {
        // The string is the MIME filter passed to the launcher's contract.
        audioLauncher.launch("audio/*")
    }
}
