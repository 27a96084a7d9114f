// Stand-in for the minified o package (androidx.compose.animation.core): e_2 is Animatable<Float> (its
// minified members are on the Animatable stand-in), f_2 the spec builders, D an easing.
package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

typealias e_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

object f_2 {
    fun <T> o(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null, mask: Int = 0): AnimationSpec<T> =
        spring(dampingRatio, stiffness)

    fun <T> p(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing? = null): AnimationSpec<T> = tween(durationMillis, delayMillis)
}

object D {
    val b: Easing = FastOutSlowInEasing
}
