// Stand-in for the minified animation names in package n: y_2 is AnimatedContentTransitionScopeImpl
// (b() initialState, c() targetState), t_2 AnimatedContentTransitionScope, P_2 ContentTransform, Z_2
// EnterTransition and a0_2 ExitTransition (their b is plus, in stubs/com/melvoria/zx/TransitionForms.kt).
package n

import androidx.compose.animation.AnimatedContentTransitionScope

class y_2<S>(override val initialState: S, override val targetState: S) : AnimatedContentTransitionScope<S> {
    fun b(): S = initialState
    fun c(): S = targetState
}

typealias t_2<S> = AnimatedContentTransitionScope<S>
typealias P_2 = androidx.compose.animation.ContentTransform
typealias Z_2 = androidx.compose.animation.EnterTransition
typealias a0_2 = androidx.compose.animation.ExitTransition
