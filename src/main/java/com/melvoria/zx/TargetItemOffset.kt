/*
 * Gives the item's pixel position as base coordinates plus the current drag offset, truncated
 * toward zero, so that 10.9 becomes 10. Reading the value here lets the position follow each
 * animation frame.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class TargetItemOffset(
    private val baseX: Float,
    private val dragOffset: Animatable<Offset, *>,
    private val baseY: Float
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            x = (baseX + dragOffset.value.x).toInt(),
            y = (baseY + dragOffset.value.y).toInt()
        )
    }
}
