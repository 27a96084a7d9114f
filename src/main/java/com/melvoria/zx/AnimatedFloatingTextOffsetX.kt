/*
 * Hands offsetX a random horizontal target with an 800 ms duration spec, so each call picks a new
 * drift.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 左右漂移 */
suspend fun animatedFloatingTextOffsetX(offsetX: Animatable<Float, AnimationVector1D>){
    offsetX.b(
        targetValue = ((Math.random() * 100) - 50).toFloat(),
        animationSpec = f_2.p(
            durationMillis = 800
        )
    )
}
