/*
 * Turns a list index into that item's content type.
 */
package com.melvoria.zx

class ItemContentTypeSelector<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
