/*
 * Click callback that sets the shared showJumpDialog state to true through
 * setUserProfileScreenShowJumpDialog.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState


internal class OpenJumpDialogAction(
    private val showJumpDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke(): Unit = setUserProfileScreenShowJumpDialog(showJumpDialog, true)
}
