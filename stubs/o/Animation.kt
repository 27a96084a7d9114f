// Stand-in for the minified o package (androidx.compose.animation.core): f_2 the spec builders.
// Animatable's minified members are on the Animatable stand-in.
package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object f_2 {
    fun <T> o(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null, mask: Int = 0): AnimationSpec<T> =
        spring(dampingRatio, stiffness)

    /**
     * Easing is ignored, so tween always uses its default FastOutSlowInEasing.
     */
    fun <T> p(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing? = null): AnimationSpec<T> = tween(durationMillis, delayMillis)
}
