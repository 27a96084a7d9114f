package com.melvoria.zx

/**
 * Empty click handler for history items.
 */
private object HistoryItemNoOpClick : () -> Unit {
    override fun invoke() {
    }
}
