/*
 * No-argument callback that forwards its stored entry to onUserClick.
 */
package com.melvoria.zx

class VoiceUserClickAction(
    private val onUserClick: (VoiceEntry) -> Unit,
    private val entry: VoiceEntry
) : () -> Unit {
    override fun invoke() {
        onUserClick(entry)
    }
}
