/*
 * Hands scale a target of 1.5 times item.scale with a dampingRatio 0.6f spec; for example an
 * item.scale of 2 gives a target of 3.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import o.f_2

/** 缩放 */
suspend fun animatedFloatingTextScale(scale: Animatable<Float, AnimationVector1D>, item: FloatingText){
    scale.b(
        targetValue = item.scale * 1.5f,
        animationSpec = f_2.o(
            dampingRatio = 0.6f
        )
    )
}
