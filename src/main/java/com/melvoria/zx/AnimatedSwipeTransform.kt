package com.melvoria.zx

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

internal object AnimatedSwipeTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        val transition = scope as n.y_2<Int>
        // Higher target index than initial slides left; equal or lower slides right, so a
        // same-index change animates as backward.
        return if (transition.c() > transition.b()) {
            // Each side pairs a horizontal slide with a fade, so entering and leaving content
            // cross-fade while moving.
            ContentTransform(
                androidx.compose.animation.a_2.j(SwipeSlideInForward).b(androidx.compose.animation.a_2.c(null, 3)),
                androidx.compose.animation.a_2.l(SwipeSlideOutForward).b(androidx.compose.animation.a_2.d(null, 3)),
            )
        } else {
            ContentTransform(
                androidx.compose.animation.a_2.j(SwipeSlideInBackward).b(androidx.compose.animation.a_2.c(null, 3)),
                androidx.compose.animation.a_2.l(SwipeSlideOutBackward).b(androidx.compose.animation.a_2.d(null, 3)),
            )
        }
    }
}
