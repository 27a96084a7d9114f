/*
 * Drives the given scale Animatable with two calls in order: first with 0.85f, then toward 1.0f
 * with a spec built from 0.5f and 1500f.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateClickScale(
    scale: Animatable<Float, AnimationVector1D>
) {
    scale.e(0.85f)
    scale.b(1.0f, o.f_2.o(0.5f, 1500.0f, null, 4))
}
