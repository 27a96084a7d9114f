// Stand-in for the minified androidx.compose.animation.a_2 (EnterExitTransitionKt): j is
// slideInHorizontally(initialOffsetX), l slideOutHorizontally(targetOffsetX), c and d the `$default`
// forms of fadeIn and fadeOut (bit 0 of the mask: spec defaulted).
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec

object a_2 {
    fun j(initialOffsetX: (Int) -> Int): EnterTransition = slideInHorizontally(initialOffsetX = initialOffsetX)
    fun l(targetOffsetX: (Int) -> Int): ExitTransition = slideOutHorizontally(targetOffsetX = targetOffsetX)
    fun c(animationSpec: AnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0) fadeIn() else fadeIn(animationSpec)
    fun d(animationSpec: AnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0) fadeOut() else fadeOut(animationSpec)
}
