/*
 * Sets the shared flag that opens the name dialog; this code never clears it.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

// 点击后弹出修改名字对话框。
internal class ShowNameDialogAction(
    private val showNameDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showNameDialog.value = true
    }
}
