/*
 * Turns a stored enabled flag and content lambda into a two-argument restart callback that passes
 * them, with the given Composer, to y_2.c.
 */
package app.lambda

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import o3.y_2

class RecomposeAction(
    val enabled: Boolean,
    val content: () -> Unit,
    val changed: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer: Composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit is always set, so a changed value of 6 is passed on as 7.
        val changedValue = changed or 1
        y_2.c(enabled, content, composer, changedValue, flags)
    }
}
