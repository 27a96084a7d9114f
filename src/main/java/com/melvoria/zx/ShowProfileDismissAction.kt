/*
 * Dismiss callback that hides the profile dialog by setting its state to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * 个人资料弹窗关闭动作。
 */
class ShowProfileDismissAction(private val showProfile: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setPreparationShowProfileDialog(showProfile, false)
    }
}
