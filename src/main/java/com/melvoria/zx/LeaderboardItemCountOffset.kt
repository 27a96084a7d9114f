/*
 * Runs countOffsetX through e(0f), then two target steps in sequence: -40f over 80 ms with
 * FastOutSlowInEasing, then 0f with dampingRatio 0.5f and stiffness 200f.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import o.f_2

suspend fun leaderboardItemCountOffset(countOffsetX: Animatable<Float, AnimationVector1D>){
    // e(0f) is called before both target steps, with the same 0f value the last step returns to.
    countOffsetX.e(0f)
    countOffsetX.b(   //计数先快速左移，再弹回原位
        targetValue = -40f,
        animationSpec = f_2.p(
            durationMillis = 80,
            easing = FastOutSlowInEasing
        )
    )

    // Starts only after the 80 ms step's call returns, since both are sequential suspend calls.
    countOffsetX.b(
        targetValue = 0f,
        animationSpec = f_2.o(
            dampingRatio = 0.5f,
            stiffness = 200f
        )
    )
}
