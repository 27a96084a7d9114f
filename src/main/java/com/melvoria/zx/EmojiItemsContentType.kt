/*
 * Turns a per-item content-type function into one taking a list index, looking the item up in the
 * given list.
 */
package com.melvoria.zx

class EmojiItemsContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
