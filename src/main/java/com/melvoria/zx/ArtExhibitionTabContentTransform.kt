/*
 * Picks the tab content transition for an AnimatedContent keyed on a Boolean, mirroring the slide
 * direction by the target value.
 */
package com.melvoria.zx

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

internal val ArtExhibitionTabContentTransform: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    if (targetState) {
        // Going to true, new content slides in from a third of its width to the right (300px wide
        // starts at x=100) while old content drifts a fifth left; the else branch mirrors both.
        ContentTransform(
            slideInHorizontally(initialOffsetX = { it / 3 }) + fadeIn(),
            slideOutHorizontally(targetOffsetX = { -it / 5 }) + fadeOut()
        )
    } else {
        ContentTransform(
            slideInHorizontally(initialOffsetX = { -it / 3 }) + fadeIn(),
            slideOutHorizontally(targetOffsetX = { it / 5 }) + fadeOut()
        )
    }
}
