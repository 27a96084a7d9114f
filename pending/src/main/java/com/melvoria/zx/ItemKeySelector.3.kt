package com.melvoria.zx

/**
 * Turns a list index into the key of the entry at that index; an index outside the list throws.
 */
private class ItemKeySelector(
    private val key: (VoiceEntry) -> Any?,
    private val items: List<VoiceEntry>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(items[p1])
}
