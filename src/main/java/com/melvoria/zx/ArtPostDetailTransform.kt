package com.melvoria.zx

import androidx.compose.animation.a_2
import n.P_2
import n.Z_2
import n.a0_2
import n.t_2

// 图片切换动画：新图从右侧半宽处滑入并淡入，旧图向左侧半宽处滑出并淡出。
internal val ArtPostDetailTransform: t_2<Int>.() -> P_2 = {
    val enter: Z_2 = a_2.j(HalfWidthOffset).b(a_2.c(null, 3))
    val exit: a0_2 = a_2.l(NegativeHalfWidthOffset).b(a_2.d(null, 3))
    P_2(enter, exit)
}
