package com.melvoria.zx

/**
 * A stateless, shared action handler that does nothing when invoked.
 */
internal object HistoryItemNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
