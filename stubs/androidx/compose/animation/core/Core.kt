// Stand-in for androidx.compose.animation.core: specs are markers and Animatable jumps to its target.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

interface AnimationSpec<T>
interface AnimationVector
class AnimationVector1D : AnimationVector

private class Spec<T> : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): AnimationSpec<T> = Spec()
fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium): AnimationSpec<T> = Spec()

object Spring {
    const val DampingRatioNoBouncy = 1f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioHighBouncy = 0.2f
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
}

class Animatable<T, V : AnimationVector>(initialValue: T) {
    var value: T by mutableStateOf(initialValue)
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null) { value = targetValue }
    suspend fun snapTo(targetValue: T) { value = targetValue }

    // The compiled form's minified members: b is animateTo, e snapTo, d() the value.
    suspend fun b(targetValue: T, animationSpec: AnimationSpec<T>? = null) = animateTo(targetValue, animationSpec)
    suspend fun e(targetValue: T) = snapTo(targetValue)
    fun d(): Any? = value
    suspend fun stop() {}
}

class AnimationVector2D : AnimationVector
class TwoWayConverter<T, V : AnimationVector>

/**
 * This converter carries no conversion functions, unlike the library's, which maps an Offset to
 * and from AnimationVector2D.
 */
val androidx.compose.ui.geometry.Offset.Companion.VectorConverter get() = TwoWayConverter<androidx.compose.ui.geometry.Offset, AnimationVector2D>()

fun <T, V : AnimationVector> Animatable(initialValue: T, typeConverter: TwoWayConverter<T, V>) = Animatable<T, V>(initialValue)

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)

fun interface Easing {
    fun transform(fraction: Float): Float
}

/**
 * Both easings return the fraction unchanged; the library's FastOutSlowInEasing is a cubic curve,
 * not linear.
 */
val FastOutSlowInEasing = Easing { it }
val LinearEasing = Easing { it }
