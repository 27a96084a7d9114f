/*
 * No-argument callback that forwards its stored entry to onVoiceClick.
 */
package com.melvoria.zx

class VoiceClickAction(
    private val onVoiceClick: (VoiceEntry) -> Unit,
    private val entry: VoiceEntry
) : () -> Unit {
    override fun invoke() {
        onVoiceClick(entry)
    }
}
