/*
 * Supplies a zero-argument callback whose invocation does nothing.
 */
package com.melvoria.zx

internal object NoOpActionOne : () -> Unit {
    override fun invoke() {}
}
