/*
 * Draws one target as a 64dp card that can be tapped and dragged. Its on-screen position is the
 * base point plus an animated drag offset. The drag handler gets offset limits chosen so that base
 * plus offset stays between zero and the field's width and height. Pressing scales the card down
 * to 0.85 of the target's own scale.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * One icon on the field: a card with the character's picture at its base position plus where it was
 * dragged, kept inside [bounds] (the field's size); a tap shrinks it for a moment, then counts.
 */
@Composable
fun TargetItem(target: GameTarget, baseX: Float, baseY: Float, bounds: IntSize, onClick: () -> Unit, onDragEnd: (Offset) -> Unit) {
    val scope = rememberCoroutineScope()
    // An Animatable, so the drag code can snap or animate the offset from a coroutine in scope.
    val dragOffset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    val isDragging = remember { mutableStateOf(false) }
    val rotationTarget = remember { mutableFloatStateOf(0f) }
    val isPressed = remember { mutableStateOf(false) }
    // Example: with target.scale 1.2, a pressed card draws at 0.85 × 1.2 = 1.02.
    val scale = (if (isPressed.value) 0.85f else 1f) * target.scale
    Card(
        onClick = targetItemPress(scope, onClick, isPressed),
        modifier = Modifier
            .offset(TargetItemOffset(baseX, dragOffset, baseY))
            .size(64.dp)
            .graphicsLayer(scaleX = scale, scaleY = scale, rotationZ = rotationTarget.floatValue)
            .pointerInput(target.id) {
                // Limits on x run from -baseX to width - baseX, so baseX + offset stays in
                // 0..width. Example: baseX 100 and width 400 allow offsets from -100 to 300.
                targetItemDrag(dragOffset, scope, isDragging, rotationTarget, -baseX, bounds.width - baseX, -baseY, bounds.height - baseY, baseX, baseY, onDragEnd)
            },
    ) { targetCardContent(target)() }
}

/** The pressed flag's setter. */
internal fun setTargetItemPressed(isPressed: MutableState<Boolean>, value: Boolean) {
    isPressed.value = value
}
