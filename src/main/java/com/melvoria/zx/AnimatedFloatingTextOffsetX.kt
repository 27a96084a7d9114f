package com.melvoria.zx

import o.e_2
import o.f_2

/** 左右漂移 */
suspend fun animatedFloatingTextOffsetX(offsetX: e_2){
    // Random target in the range -50 to 50, so repeated texts drift apart.
    offsetX.b(
        targetValue = ((Math.random() * 100) - 50).toFloat(),
        animationSpec = f_2.p(
            durationMillis = 800
        )
    )
}
