/*
 * Handles each drag movement of a target item: it adds the movement to a running total, moves the
 * item without animation, feeds the tracker, and tilts the item toward the drag.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TargetItemDrag(
    private val accumulatedDrag: Ref.ObjectRef<Offset>,
    private val startOffset: Ref.ObjectRef<Offset>,
    private val scope: CoroutineScope,
    private val velocityTracker: VelocityTracker,
    private val dragOffset: Animatable<Offset, *>,
    private val rotationTarget: MutableState<Float>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        accumulatedDrag.element = accumulatedDrag.element + dragAmount
        // The position comes from the shared refs, not from dragOffset.value, because snapTo runs
        // later in a coroutine and may not have applied yet.
        val next = startOffset.element + accumulatedDrag.element
        scope.launch {
            dragOffset.snapTo(next)
        }
        velocityTracker.addPosition(change.uptimeMillis, accumulatedDrag.element)
        // A frame moving 10 px right tilts 4 degrees, and any move past 30 px caps at 12.
        rotationTarget.value = (dragAmount.x * 0.4f).coerceIn(-12f, 12f)
    }
}
