/*
 * Shared callback that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package com.melvoria.zx

internal object MainScreenNoOpLambda : () -> Unit {
    override fun invoke() {}
}
