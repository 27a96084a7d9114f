/*
 * When invoked, hides the draw result dialog first and then runs the given community callback.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class OpenCommunityAfterDraw(
    private val showResultDialog: MutableState<Boolean>,
    private val onOpenCommunity: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showResultDialog.value = false
        onOpenCommunity()
    }
}
