/*
 * Zero-argument callback; invoking it sets the shared jump-dialog flag to true through
 * setShowJumpDialog.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowJumpDialogAction(
    private val showJumpDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        show()
    }

    fun show() {
        setShowJumpDialog(showJumpDialog, true)
    }
}
