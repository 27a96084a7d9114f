/*
 * Handles a cancelled drag: it straightens the tilt, eases the item back inside the bounds over
 * 180 ms and marks dragging as over. Unlike TargetItemDragEnd, it adds no fling and reports no
 * final position.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TargetItemDragCancel(
    private val scope: CoroutineScope,
    private val rotationTarget: MutableState<Float>,
    private val dragOffset: Animatable<Offset, *>,
    private val minX: Float,
    private val maxX: Float,
    private val minY: Float,
    private val maxY: Float,
    private val isDragging: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        rotationTarget.value = 0f
        scope.launch {
            val current = dragOffset.value
            // An offset at x = 250 with maxX = 200 slides back to 200, and an offset already in
            // bounds stays put.
            dragOffset.animateTo(
                Offset(
                    x = current.x.coerceIn(minX, maxX),
                    y = current.y.coerceIn(minY, maxY)
                ),
                animationSpec = tween(180)
            )
        }
        // This is cleared at once, before the launched animation finishes.
        isDragging.value = false
    }
}
