/*
 * Holds one of two no-argument actions, chosen by constructor: pushing the stored enabled flag
 * into a ToggleableCallback, or moving focus on a View. The private kind field picks the branch,
 * and invoke always returns Unit.
 */
package app.lambda

import android.view.View
import kotlin.jvm.internal.Lambda

class EnabledOrFocusAction private constructor(
    val kind: Int,
    val enabled: Boolean,
    val target: Any,
) : Lambda<Any?>(0), () -> Any? {
    constructor(target: ToggleableCallback, enabled: Boolean) : this(0, enabled, target)

    constructor(target: View, enabled: Boolean) : this(1, enabled, target)

    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as ToggleableCallback).setEnabled(enabled)
            else -> {
                val view: View = target as View
                // For a View the flag works in reverse: true clears focus and false requests it.
                if (enabled) {
                    view.clearFocus()
                } else {
                    view.requestFocus()
                }
            }
        }
        return kotlin.Unit
    }
}
