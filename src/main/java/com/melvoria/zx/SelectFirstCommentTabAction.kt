/*
 * Switches the shared tab index to the first tab, index 0.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SelectFirstCommentTabAction(
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        tabIndex.value = 0
    }
}
