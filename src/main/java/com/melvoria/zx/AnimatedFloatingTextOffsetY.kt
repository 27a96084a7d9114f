/*
 * Hands offsetY a fixed target of -250f with an 800 ms duration spec, so every call aims at the
 * same value.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 上浮 */
suspend fun animatedFloatingTextOffsetY(offsetY: Animatable<Float, AnimationVector1D>) {
    offsetY.b(
        targetValue = -250f,
        animationSpec = f_2.p(durationMillis = 800)
    )
}
