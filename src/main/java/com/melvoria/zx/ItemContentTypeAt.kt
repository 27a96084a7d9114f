package com.melvoria.zx

/**
 * 函数说明：按索引取惰性列表项内容类型。
 * Adapts a per-entry content-type function to the index-based form.
 */
internal class ItemContentTypeAt<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
