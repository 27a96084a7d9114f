/*
 * Turns an index-and-item key lambda into one that takes only the index, looking up items[index]
 * itself.
 */
package com.melvoria.zx

class ItemKeyFunction(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any =
        key(index, items[index])
}
