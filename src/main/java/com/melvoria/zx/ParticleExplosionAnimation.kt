/*
 * Suspends while animating the given value from wherever it is to 1 over 600 ms, with fast-out,
 * slow-in easing.
 */
package com.melvoria.zx

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun animateParticleExplosion(anim: Animatable<Float, *>) {
    anim.animateTo(
        targetValue = 1f,
        animationSpec = tween(600, easing = FastOutSlowInEasing)
    )
}
