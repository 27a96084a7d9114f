/*
 * Plays a press pulse: the scale shrinks to 0.9 in 50 ms, then springs back to 1 with a
 * low-stiffness bounce.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

suspend fun AnimateScalePulse(scale: Animatable<Float, *>) {
    scale.animateTo(0.9f, animationSpec = tween(50))
    scale.animateTo(1f, spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow))
}
