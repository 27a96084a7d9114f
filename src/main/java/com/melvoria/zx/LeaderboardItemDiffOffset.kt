/*
 * Hands diffOffset a -40f target over a 2000 ms duration spec, the same length as
 * leaderboardItemDiffAlpha's 0f target.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 分差区域的上移 */
suspend fun leaderboardItemDiffOffset(diffOffset: Animatable<Float, AnimationVector1D>){
    diffOffset.b(
        targetValue = -40f,
        animationSpec = f_2.p(
            durationMillis = 2000
        )
    )
}
