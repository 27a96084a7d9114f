/*
 * Callback object that does nothing and returns Unit when invoked.
 */
package com.melvoria.zx

internal object ProfileSetupDismissIgnored : () -> Unit {
    override fun invoke() = Unit
}
