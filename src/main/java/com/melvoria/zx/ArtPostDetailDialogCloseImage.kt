/*
 * Callback object whose invocation sets the shared showImageDialog state to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState


internal class ArtPostDetailDialogCloseImage(
    private val showImageDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showImageDialog.value = false
    }
}
