package com.melvoria.zx

/**
 * Turns a list index into the content type of the entry at that index; an index outside the list
 * throws.
 */
private class ItemContentTypeSelector(
    private val contentType: (VoiceEntry) -> Any?,
    private val items: List<VoiceEntry>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
