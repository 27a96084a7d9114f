/*
 * Hands diffAlpha a 0f target with a 2000 ms duration spec, the same length
 * leaderboardItemDiffOffset uses.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 分差区域的淡出 */
suspend fun leaderboardItemDiffAlpha(diffAlpha: Animatable<Float, AnimationVector1D>){
    diffAlpha.b(
        targetValue = 0f,
        animationSpec = f_2.p(
            durationMillis = 2000
        )
    )
}
