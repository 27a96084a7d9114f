/*
 * Closes the name dialog and discards any unsaved avatar choice by copying the current avatar back
 * into the temporary one.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ContestAvatarResetAction(
    private val showNameDialog: MutableState<Boolean>,
    private val currentAvatar: MutableState<String?>,
    private val tempAvatar: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        setShowNameDialog(showNameDialog, false)
        setTempAvatar(tempAvatar, getCurrentAvatar(currentAvatar))
    }
}
