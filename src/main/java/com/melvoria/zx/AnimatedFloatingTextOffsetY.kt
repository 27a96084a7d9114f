package com.melvoria.zx

import o.e_2
import o.f_2

/** 上浮 */
suspend fun animatedFloatingTextOffsetY(offsetY: e_2) {
    // Moves up to -250 over 800 ms; the target is absolute, not relative to the start.
    offsetY.b(
        targetValue = -250f,
        animationSpec = f_2.p(durationMillis = 800)
    )
}
