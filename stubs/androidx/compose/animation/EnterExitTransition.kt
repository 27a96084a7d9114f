// Stand-in for androidx.compose.animation's EnterTransition and ExitTransition: animations settle at
// once, so a transition is only the names of its parts.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset

class EnterTransition internal constructor(private val parts: List<String>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)
    override fun toString() = parts.joinToString(" + ")
}

class ExitTransition internal constructor(private val parts: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
    override fun toString() = parts.joinToString(" + ")
}

fun fadeIn(animationSpec: AnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(listOf("fadeIn"))

fun fadeOut(animationSpec: AnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition(listOf("fadeOut"))

/**
 * The offset lambda and spec are never called, where the library slides content in from the offset
 * that lambda returns.
 */
fun slideInHorizontally(
    animationSpec: AnimationSpec<IntOffset>? = null,
    initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition(listOf("slideInHorizontally"))

fun slideOutHorizontally(
    animationSpec: AnimationSpec<IntOffset>? = null,
    targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition(listOf("slideOutHorizontally"))
