package com.melvoria.zx

/**
 * Empty action handler for history items.
 */
private object HistoryItemNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
