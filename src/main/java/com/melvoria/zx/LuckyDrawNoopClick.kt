/*
 * A do-nothing function object for click slots that need a handler but no action.
 */
package com.melvoria.zx

internal object LuckyDrawNoopClick : () -> Unit {
    override fun invoke() {
    }
}
