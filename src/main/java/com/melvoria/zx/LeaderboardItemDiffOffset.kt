package com.melvoria.zx

import o.e_2
import o.f_2

/** 分差区域的上移 */
suspend fun leaderboardItemDiffOffset(diffOffset: e_2){
    // Rises 40 units over 2000 ms, the same time as the fade.
    diffOffset.b(
        targetValue = -40f,
        animationSpec = f_2.p(
            durationMillis = 2000
        )
    )
}
