// Stand-in for androidx.compose.animation's ContentTransform, AnimatedContentTransitionScope and
// togetherWith. The scope's one implementation is the minified n.y_2.
package androidx.compose.animation

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}
