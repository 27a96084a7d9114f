/*
 * Wraps countOffsetX as a (GraphicsLayerScope) -> Unit block, so the value is read each time
 * invoke runs rather than once.
 */
package com.melvoria.zx

import Z.K_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class LeaderboardItemCountGraphicsLayer(
    private val countOffsetX: Animatable<Float, AnimationVector1D>   //自增数的X位移
): (GraphicsLayerScope) -> Unit {

    /**
     * Requires the scope to be a K_2; countOffsetX.d() is read as a Number and its Float goes to
     * n.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        (graphicsLayer as K_2).n((countOffsetX.d() as Number).toFloat())
    }

}
