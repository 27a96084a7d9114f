/*
 * Runs when a drag ends and uses the summed drag distance to move to the next or previous post,
 * then clears the sum.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableFloatState

class SwipeEndAction(
    private val currentIndex: Int,
    private val posts: List<ArtExhibitionPost>,
    private val onIndexChange: (Int) -> Unit,
    private val dragSum: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        // A sum below -120 (e.g. -150) advances and one above 120 goes back; index bounds stop
        // moves past either end.
        if (dragSum.value < -120f && currentIndex < posts.lastIndex) {
            onIndexChange(currentIndex + 1)
        } else if (dragSum.value > 120f && currentIndex > 0) {
            onIndexChange(currentIndex - 1)
        }
        dragSum.value = 0f
    }
}
