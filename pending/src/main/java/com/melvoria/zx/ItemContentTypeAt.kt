package com.melvoria.zx

/**
 * 函数说明：按索引取惰性列表项内容类型。
 */
internal class ItemContentTypeAt(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
