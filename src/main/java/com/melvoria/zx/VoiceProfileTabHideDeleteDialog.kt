/*
 * Acts as a no-argument callback that closes the delete dialog by setting its shared flag to
 * false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

// 隐藏删除确认弹窗
internal class VoiceProfileTabHideDeleteDialog(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
    }
}
