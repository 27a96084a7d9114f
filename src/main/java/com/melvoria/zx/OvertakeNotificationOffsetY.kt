package com.melvoria.zx

import o.e_2
import o.f_2

/** 排名变化提示的位移动画 */
suspend fun overtakeNotificationOffsetY(offsetY: e_2){
    // Spring settles at 20; damping 0.7 gives a small overshoot.
    offsetY.b(
        targetValue = 20f,
        animationSpec = f_2.o(
            dampingRatio = 0.7f,
            stiffness = 200f
        )
    )
}
