package com.melvoria.zx

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Drag callback that only accumulates the horizontal delta; the change object is ignored, so the
 * total keeps growing until the state is reset.
 */
internal class ArtSwipeViewerDragSum(private val dragSum: H.d0_2) : (j0.v_2, Float) -> Unit {
    override fun invoke(change: j0.v_2, dragAmount: Float) {
        // Adds the drag delta to the running total kept in the screen's state.
        var sum by dragSum
        sum = sum + dragAmount
    }
}
