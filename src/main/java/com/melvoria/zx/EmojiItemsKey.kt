/*
 * Turns a per-item key function into one taking a list index; an out-of-range index throws.
 */
package com.melvoria.zx

class EmojiItemsKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
