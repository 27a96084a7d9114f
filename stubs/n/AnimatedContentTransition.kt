// Stand-in for the minified animation name y_2 in package n: AnimatedContentTransitionScopeImpl
// (b() initialState, c() targetState). EnterTransition and ExitTransition's b is plus, in
// stubs/com/melvoria/zx/TransitionForms.kt.
package n

import androidx.compose.animation.AnimatedContentTransitionScope

class y_2<S>(override val initialState: S, override val targetState: S) : AnimatedContentTransitionScope<S> {
    fun b(): S = initialState
    fun c(): S = targetState
}

