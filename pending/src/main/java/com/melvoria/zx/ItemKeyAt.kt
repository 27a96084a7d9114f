package com.melvoria.zx

/**
 * 函数说明：按索引取惰性列表项键值。
 */
internal class ItemKeyAt(
    private val keyFn: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any = keyFn(items[index])
}
