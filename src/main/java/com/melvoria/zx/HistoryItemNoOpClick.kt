/*
 * A stateless, shared click handler that does nothing when invoked.
 */
package com.melvoria.zx

internal object HistoryItemNoOpClick : () -> Unit {
    override fun invoke() {
    }
}
