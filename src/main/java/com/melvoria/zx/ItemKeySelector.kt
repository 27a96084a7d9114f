/*
 * Turns a list index into the key of that item.
 */
package com.melvoria.zx

class ItemKeySelector<T>(
    private val key: Function1<T, Any>,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
