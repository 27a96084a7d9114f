package com.melvoria.zx

import Z.K_2
import Z.z_2
import o.e_2

class LeaderboardItemCountGraphicsLayer(
    private val countOffsetX: e_2   //自增数的X位移
): (z_2) -> Unit {

    /**
     * Reads the offset each time it runs, so the layer follows the animation.
     */
    override fun invoke(graphicsLayer: z_2) {
        (graphicsLayer as K_2).n((countOffsetX.d() as Number).toFloat())
    }

}
