package com.melvoria.zx

import o.e_2
import o.f_2

/** 分差区域的淡出 */
suspend fun leaderboardItemDiffAlpha(diffAlpha: e_2){
    // Fades to zero over 2000 ms, in step with the offset animation.
    diffAlpha.b(
        targetValue = 0f,
        animationSpec = f_2.p(
            durationMillis = 2000
        )
    )
}
