package com.melvoria.zx

import H.g0_2

/**
 * Only opens the jump dialog; validation and loading happen in JumpToPageAction.
 */
internal class OpenJumpDialogAction(
    private val showJumpDialog: g0_2<Boolean>,
) : Function0<Unit> {
    override fun invoke(): Unit = setUserProfileScreenShowJumpDialog(showJumpDialog, true)
}
