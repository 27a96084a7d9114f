/*
 * Handles a normal drag release: it reads the release velocity and straightens the tilt. Then, in
 * a coroutine, it pushes the item a short way along that velocity, clamped to the bounds, with a
 * bouncy low-stiffness spring. The dragging flag is cleared at once, without waiting for the
 * spring.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TargetItemDragEnd(
    private val velocityTracker: VelocityTracker,
    private val scope: CoroutineScope,
    private val rotationTarget: MutableState<Float>,
    private val dragOffset: Animatable<Offset, *>,
    private val minX: Float,
    private val maxX: Float,
    private val minY: Float,
    private val maxY: Float,
    private val baseX: Float,
    private val baseY: Float,
    private val onDragEnd: (Offset) -> Unit,
    private val isDragging: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The tracker holds the positions that TargetItemDrag added since TargetItemDragStart
        // reset it.
        val velocity = velocityTracker.calculateVelocity()
        rotationTarget.value = 0f
        scope.launch {
            // Carry the item a little further in the release direction, then keep it inside the bounds
            val velocityInfluence = Offset(
                x = velocity.x.coerceIn(-2000f, 2000f) * 0.1f,
                y = velocity.y.coerceIn(-2000f, 2000f) * 0.1f
            )
            // With a velocity of (3000, -500), the clamp gives (2000, -500) and the push is (200,
            // -50) px.
            val target = dragOffset.value + velocityInfluence
            val bounded = Offset(
                x = target.x.coerceIn(minX, maxX),
                y = target.y.coerceIn(minY, maxY)
            )
            dragOffset.animateTo(
                targetValue = bounded,
                animationSpec = spring(dampingRatio = 0.6f, stiffness = Spring.StiffnessLow)
            )
            // animateTo returns only after the spring settles. If another animation or stop()
            // interrupts it, it throws a cancellation, so an interrupted release reports nothing.
            onDragEnd(Offset(baseX + dragOffset.value.x, baseY + dragOffset.value.y))
        }
        isDragging.value = false
    }
}
