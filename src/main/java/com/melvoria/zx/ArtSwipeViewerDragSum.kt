package com.melvoria.zx

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Drag callback that only accumulates the horizontal delta; the change object is ignored, so the
 * total keeps growing until the state is reset.
 */
internal class ArtSwipeViewerDragSum(private val dragSum: MutableFloatState) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Adds the drag delta to the running total kept in the screen's state.
        var sum by dragSum
        sum = sum + dragAmount
    }
}
