/*
 * Chooses the AnimatedContent transition for an integer state. A higher target slides new content
 * in from the right and old content out to the left, the other case mirrors this, and every slide
 * is paired with a fade.
 */
package com.melvoria.zx

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

internal object AnimatedSwipeTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Equal states fall to the else branch. With width 1080, a forward move enters at 1080 and
        // exits to -1080.
        return if (scope.targetState > scope.initialState) {
            ContentTransform(
                slideInHorizontally(initialOffsetX = SwipeSlideInForward) + fadeIn(),
                slideOutHorizontally(targetOffsetX = SwipeSlideOutForward) + fadeOut(),
            )
        } else {
            ContentTransform(
                slideInHorizontally(initialOffsetX = SwipeSlideInBackward) + fadeIn(),
                slideOutHorizontally(targetOffsetX = SwipeSlideOutBackward) + fadeOut(),
            )
        }
    }
}
