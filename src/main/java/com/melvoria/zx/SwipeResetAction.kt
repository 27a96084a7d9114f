/*
 * Sets the summed drag distance back to zero without changing the current post.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableFloatState

class SwipeResetAction(
    private val dragSum: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        dragSum.value = 0f
    }
}
