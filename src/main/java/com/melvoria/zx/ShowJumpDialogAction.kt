package com.melvoria.zx

import H.g0_2
import kotlin.jvm.internal.Lambda

/**
 * Sets the flag that shows the page-jump dialog.
 */
class ShowJumpDialogAction(
    private val showJumpDialogDelegate: g0_2<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
        setShowJumpDialog(showJumpDialogDelegate, true)
    }
}
