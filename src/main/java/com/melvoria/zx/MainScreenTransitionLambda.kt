/*
 * Picks the animation for each change of the main screen's string-keyed state. A move between two
 * of the three lucky states slides in the direction of their rank. A move into any listed feature
 * screen slides the new screen in from the right while the old one fades. Every other change fades
 * the new screen in while the old one slides out to the right.
 */
package com.melvoria.zx

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

internal class MainScreenTransitionLambda : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform {
        // Ranks for the lucky states; only their relative order decides which way the slide goes.
        val luckyOrder =
            mapOf(
                "LUCKY" to 0,
                "LUCKY_COMMUNITY" to 1,
                "LUCKY_TASK" to 2,
            )
        val from = scope.initialState
        val to = scope.targetState
        return when {
            // This branch is checked first, so a lucky-to-lucky move never reaches the list below,
            // even though those states also appear there.
            luckyOrder.containsKey(from) && luckyOrder.containsKey(to) -> {
                // Going from LUCKY_TASK (rank 2) to LUCKY (rank 0) gives -1, so the new screen
                // enters from -width on the left and the old one leaves toward +width. Equal ranks
                // give 1.
                val direction = if (luckyOrder[to]!! >= luckyOrder[from]!!) 1 else -1
                (
                    slideInHorizontally(
                        animationSpec = tween(420),
                        initialOffsetX = { it * direction },
                    ) + fadeIn(tween(320))
                ) togetherWith
                    (
                        slideOutHorizontally(
                            animationSpec = tween(360),
                            targetOffsetX = { -it * direction },
                        ) + fadeOut(tween(260))
                    )
            }

            // Reached when the target is listed and the first branch did not match, for example
            // moving from any unranked state into GIFT.
            to in
                listOf(
                    "BIRTHDAY",
                    "GIFT",
                    "LUCKY",
                    "LUCKY_COMMUNITY",
                    "LUCKY_TASK",
                    "DIVINATION",
                    "MAHIRO_AI",
                    "MAHIRO_CHALLENGE",
                    "CHARACTER_MAIL",
                    "PVP_BATTLE",
                ) -> {
                slideInHorizontally(
                    animationSpec = tween(700),
                    initialOffsetX = { fullWidth -> fullWidth }, // Slide in from the right edge
                ) + fadeIn(tween(700)) togetherWith
                    fadeOut(tween(500)) // Fade out current screen
            }

            else -> {
                // Used for every target that isn't listed. The new screen fades in over 500ms,
                // while the old one slides right and fades out over 700ms.
                fadeIn(tween(500)) togetherWith
                    slideOutHorizontally(
                        animationSpec = tween(700),
                        targetOffsetX = { fullWidth -> fullWidth }, // Slide out to the right edge
                    ) + fadeOut(tween(700))
            }
        }
    }
}
