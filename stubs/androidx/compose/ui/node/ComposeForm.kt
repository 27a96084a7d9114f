// Stand-in glue for compiled-form code (code that passes the composer and its masks by hand): the one
// way such code enters a @Composable stand-in widget, as DESIGN.md point 5 fixes.
package androidx.compose.ui.node

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] on this composer, as the compiled form of a @Composable call would. */
@Suppress("UNCHECKED_CAST")
fun Composer?.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this!!, 1)
}

/**
 * Runs a compiled-form content lambda (a P.c_2, a ComposableLambda or a FunctionN written by hand)
 * inside a @Composable stand-in, with the scope and item arguments it takes before the composer.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Slot(content: Any?, vararg args: Any?) {
    val composer = androidx.compose.runtime.currentComposer
    when {
        content == null -> {}
        args.isEmpty() -> unchecked<Function2<Any?, Any?, Any?>>(content)(composer, 0)
        args.size == 1 -> unchecked<Function3<Any?, Any?, Any?, Any?>>(content)(args[0], composer, 0)
        else -> unchecked<Function4<Any?, Any?, Any?, Any?, Any?>>(content)(args[0], args[1], composer, 0)
    }
}

/** A plain interface cast: an `as` to a function type checks one arity, which fails for content of several (P.c_2, ComposableLambda). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(content: Any): T = content as T
