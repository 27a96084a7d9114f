/*
 * Dismiss action for the leaderboard jump dialog: hides it and clears the typed page, so reopening
 * shows an empty field.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class LeaderboardJumpDismiss(
    private val showJumpDialog: MutableState<Boolean>,
    private val jumpPageText: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        showJumpDialog.value = false
        jumpPageText.value = ""
    }
}
