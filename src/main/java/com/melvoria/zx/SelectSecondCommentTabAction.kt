/*
 * Switches the shared tab index to the second tab, index 1.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SelectSecondCommentTabAction(
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        tabIndex.value = 1
    }
}
