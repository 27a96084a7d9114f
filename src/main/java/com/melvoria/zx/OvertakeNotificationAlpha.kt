/*
 * Hands alpha a 1f target with a 300 ms duration spec; the target is the same on every call,
 * whatever the starting value.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 排名变化提示的透明度动画 */
suspend fun overtakeNotificationAlpha(alpha: Animatable<Float, AnimationVector1D>){
    alpha.b(
        targetValue = 1f,
        animationSpec = f_2.p(
            durationMillis = 300
        )
    )
}
