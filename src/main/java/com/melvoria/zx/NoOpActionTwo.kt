/*
 * Gives a second zero-argument callback that has no effect when invoked.
 */
package com.melvoria.zx

internal object NoOpActionTwo : () -> Unit {
    override fun invoke() {}
}
