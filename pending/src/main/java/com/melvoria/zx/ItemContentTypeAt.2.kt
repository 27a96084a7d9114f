package com.melvoria.zx

/**
 * Adapts a per-entry content-type function to the index-based form.
 */
class ItemContentTypeAt(
    private val contentType: Function1<VoiceEntry, Any?>,
    private val items: List<VoiceEntry>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items.get(index))
}
