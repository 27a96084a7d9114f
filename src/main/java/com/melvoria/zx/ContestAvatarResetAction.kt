package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Dismisses the dialog and discards an unsaved avatar choice by restoring the current avatar.
 */
class ContestAvatarResetAction(
    private val showNameDialogDelegate: MutableState<Boolean>,
    private val currentAvatarDelegate: MutableState<String?>,
    private val tempAvatarDelegate: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        setShowNameDialog(showNameDialogDelegate, false)
        setTempAvatar(tempAvatarDelegate, getCurrentAvatar(currentAvatarDelegate))
    }
}
