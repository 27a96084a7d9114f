package com.melvoria.zx

import Z.K_2
import Z.z_2
import o.e_2

class LeaderboardItemDiffGraphicsLayer(
    private val diffAlpha: e_2,     //自增数的透明度
    private val diffOffset: e_2     //自增数的Y位移
): (z_2) -> Unit {
    /**
     * Alpha and vertical offset are read together, so the fade and the rise stay in step.
     */
    override fun invoke(graphicsLayer: z_2) {
        val layer = graphicsLayer as K_2
        layer.a((diffAlpha.d() as Number).toFloat())
        layer.o((diffOffset.d() as Number).toFloat())
    }

}
