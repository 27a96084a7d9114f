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
