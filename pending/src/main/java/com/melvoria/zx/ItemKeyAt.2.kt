package com.melvoria.zx

/**
 * Adapts a per-entry key function to the index-based form the lazy list asks for.
 */
class ItemKeyAt(
    private val key: Function1<VoiceEntry, Any>,
    private val items: List<VoiceEntry>,
) : Function1<Int, Any?> {
    /**
     * Indexes into the list captured at construction, not any later list.
     */
    override fun invoke(index: Int): Any = key.invoke(items.get(index))
}
