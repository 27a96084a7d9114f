/*
 * Hands rotation the target item.rotation with an 800 ms duration spec, so each FloatingText
 * supplies its own final value.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 旋转 */
suspend fun animatedFloatingTextRotation(rotation: Animatable<Float, AnimationVector1D>, item: FloatingText){
    rotation.b(
        targetValue = item.rotation,
        animationSpec = f_2.p(
            durationMillis = 800)
    )
}
