package com.melvoria.zx

/**
 * Adapts an (index, item) key function to an index-only form. The index must lie within items.
 */
class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any> {
    override fun invoke(it: Int): Any {
        return key(it, items[it])
    }
}
