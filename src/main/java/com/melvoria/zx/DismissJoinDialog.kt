/*
 * Click handler that passes false with the held join-dialog state to setShowJoinDialog.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/** 关闭加入对话框。 */
internal class DismissJoinDialog(
    private val showJoinDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowJoinDialog(showJoinDialog, false)
    }
}
