/*
 * Builds click handlers; when invoked as a plain function, UserClickAction passes the entry's
 * deviceId to onUserClick.
 */
package com.melvoria.zx

private fun userClickAction(onUserClick: (() -> Unit)?): () -> Unit {
    return {
        onUserClick?.invoke()
    }
}

class UserClickAction(
    private val onUserClick: (String) -> Unit,
    private val entry: VoiceEntry
) : () -> Unit {
    override fun invoke() {
        onUserClick(entry.deviceId)
    }
}
