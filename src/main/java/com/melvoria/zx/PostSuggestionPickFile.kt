package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher

internal class PostSuggestionPickFile(
    private val launcher: ManagedActivityResultLauncher<String, *>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("*/*")
    }
}
