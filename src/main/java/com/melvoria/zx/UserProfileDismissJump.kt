/*
 * Dismiss action for the profile jump dialog: hides it and empties the typed page text, the same
 * steps as LeaderboardJumpDismiss.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class UserProfileDismissJump(
    private val showJumpDialog: MutableState<Boolean>,
    private val jumpPageText: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        showJumpDialog.value = false
        jumpPageText.value = ""
    }
}
