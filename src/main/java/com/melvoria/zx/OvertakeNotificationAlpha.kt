package com.melvoria.zx

import o.e_2
import o.f_2

/** 排名变化提示的透明度动画 */
suspend fun overtakeNotificationAlpha(alpha: e_2){
    // Fades in to full opacity over 300 ms.
    alpha.b(
        targetValue = 1f,
        animationSpec = f_2.p(
            durationMillis = 300
        )
    )
}
