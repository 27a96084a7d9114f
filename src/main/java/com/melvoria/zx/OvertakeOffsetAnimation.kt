/*
 * Slides a vertical offset Animatable to -50 over 300 ms, suspending until it finishes.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun overtakeOffsetAnimation(offsetY: Animatable<Float, AnimationVector1D>) {
    offsetY.animateTo(-50f, animationSpec = tween(300))
}
