/*
 * Passes the scale state's current value to a graphics layer each time the block is invoked.
 */
package com.melvoria.zx

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import Z.K_2

private class BounceScaleBlock(private val scale: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        (graphicsLayer as K_2).c(scale.value)
        graphicsLayer.e(scale.value)
    }
}
