/*
 * Wraps diffAlpha and diffOffset as a (GraphicsLayerScope) -> Unit block; each invoke reads both
 * current values and hands them to the layer.
 */
package com.melvoria.zx

import Z.K_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class LeaderboardItemDiffGraphicsLayer(
    private val diffAlpha: Animatable<Float, AnimationVector1D>,     //自增数的透明度
    private val diffOffset: Animatable<Float, AnimationVector1D>     //自增数的Y位移
): (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Requires the scope to be a K_2; both values are read as Number and converted to Float.
        val layer = graphicsLayer as K_2
        layer.a((diffAlpha.d() as Number).toFloat())
        layer.o((diffOffset.d() as Number).toFloat())
    }

}
