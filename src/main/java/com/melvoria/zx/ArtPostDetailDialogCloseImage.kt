package com.melvoria.zx

import H.g0_2

internal class ArtPostDetailDialogCloseImage(
    private val showImageDialog: g0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clears the flag in the holder, which hides the full-image dialog.
        showImageDialog.value = false
    }
}
