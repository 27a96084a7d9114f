/*
 * Sets up state when a drag begins: it marks dragging, clears the velocity history and the running
 * total, and records the current offset as the origin that TargetItemDrag adds movement to.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TargetItemDragStart(
    private val velocityTracker: VelocityTracker,
    private val accumulatedDrag: Ref.ObjectRef<Offset>,
    private val startOffset: Ref.ObjectRef<Offset>,
    private val dragOffset: Animatable<Offset, *>,
    private val scope: CoroutineScope,
    private val isDragging: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        isDragging.value = true
        velocityTracker.resetTracking()
        accumulatedDrag.element = Offset.Zero
        startOffset.element = dragOffset.value
        // This halts any settle or fling animation still running, so it does not fight the drag's
        // snapTo calls.
        scope.launch { dragOffset.stop() }
    }
}
