/*
 * Runs y_2.D(400L), then hands alpha a 0f target with a 400 ms duration spec, and only after that
 * call returns passes item.id to onFinished.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2
import o3.y_2

/** 淡出 */
suspend fun  animatedFloatingTextFade(alpha: Animatable<Float, AnimationVector1D>, onFinished: (String) -> Unit, item: FloatingText) {
    y_2.D(400L)
    alpha.b(
        targetValue = 0f,
        animationSpec = f_2.p(
            durationMillis = 400)
    )
    onFinished(item.id)
}
