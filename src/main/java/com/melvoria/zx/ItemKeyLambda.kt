package com.melvoria.zx

/**
 * Adapts an (index, item) key function to an index-only form. The index must lie within items.
 * Lazy list key built from both the index and its record.
 */
class ItemKeyLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(it: Int): Any {
        return key(it, items[it])
    }
}
