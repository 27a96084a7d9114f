package com.melvoria.zx

/**
 * 函数说明：按索引取惰性列表项键值。
 * Adapts a per-entry key function to the index-based form the lazy list asks for. It indexes into
 * the list captured at construction, not any later list.
 */
internal class ItemKeyAt<T>(
    private val keyFn: Function1<T, Any>,
    private val items: List<T>
) : Function1<Int, Any> {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any = keyFn(items[index])
}
