/*
 * Callable that sets a shared Boolean state to true, and calling it again keeps it true.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState


// 点击当前图片时打开图片对话框。
internal class OpenImageDialogAction(
    private val showImageDialog: MutableState<kotlin.Boolean>,
) : () -> Unit {
    override fun invoke() {
        showImageDialog.value = true
    }
}
