/*
 * Returns null as the content type for every index, after reading items[index].
 */
package com.melvoria.zx

class ItemContentTypeFunction(private val items: List<Any?>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? =
        items[index].let { null }
}
