package com.melvoria.zx

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import Z.K_2

private class BounceScaleBlock(private val scale: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val s = scale.value
        (graphicsLayer as K_2).c(s)
        graphicsLayer.e(scale.value)
    }
}
