/*
 * Hands offsetY a 20f target with a dampingRatio 0.7f, stiffness 200f spec, the same stiffness as
 * leaderboardItemCountOffset's return step.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 排名变化提示的位移动画 */
suspend fun overtakeNotificationOffsetY(offsetY: Animatable<Float, AnimationVector1D>){
    offsetY.b(
        targetValue = 20f,
        animationSpec = f_2.o(
            dampingRatio = 0.7f,
            stiffness = 200f
        )
    )
}
