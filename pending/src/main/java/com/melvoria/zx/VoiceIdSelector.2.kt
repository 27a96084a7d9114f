package com.melvoria.zx

/**
 * Key selector for list items: returns the entry id so rows keep their state when the list
 * reorders.
 */
object VoiceIdSelector : (VoiceEntry) -> Any? {
    override fun invoke(entry: VoiceEntry): Any? {
        return entry.id
    }
}
