/*
 * Turns a lazy-list index into the level at that position, then returns the key that the given
 * function gives for that level.
 */
package com.melvoria.zx

// --- 关卡列表:
class MenuLevelKey(
    private val key: (Int) -> Any,
    private val items: List<Int>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item: Int = items[index]
        return key.invoke(item)
    }
}
