/*
 * Turns an item-based key function into an index-based one via items[index].
 */
package com.melvoria.zx

class ReportUserItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
