package com.melvoria.zx

/**
 * Same binding as VoiceClickAction, passing the whole entry to the callback on click.
 */
class VoiceClickAction2(
    private val onVoiceClick: (VoiceEntry) -> Unit,
    private val entry: VoiceEntry
) : () -> Unit {
    override fun invoke() {
        onVoiceClick(entry)
    }
}
