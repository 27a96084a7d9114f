/*
 * Fades an alpha Animatable to fully transparent over 300 ms, suspending until it finishes.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun overtakeAlphaAnimation(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(0f, animationSpec = tween(300))
}
