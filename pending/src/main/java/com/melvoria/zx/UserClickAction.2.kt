package com.melvoria.zx

/**
 * Passes the entry's deviceId, not its id, as the user key for the profile callback.
 */
class UserClickAction(
    private val onUserClick: (String) -> Unit,
    private val entry: VoiceEntry
) : () -> Unit {
    override fun invoke() {
        onUserClick(entry.deviceId)
    }
}
