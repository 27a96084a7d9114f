package com.melvoria.zx

import H.g0_2

// 点击当前图片时打开图片对话框。
internal class OpenImageDialogAction(
    private val showImageDialog: g0_2<kotlin.Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only sets the flag; closing the dialog must reset it elsewhere.
        showImageDialog.value = true
    }
}
