/*
 * Looks up the level stored at a lazy-list index and returns the content type that the given
 * function gives for it.
 */
package com.melvoria.zx

// --- 关卡列表:
class MenuLevelContentType(
    private val contentType: (Int) -> Any?,
    private val items: List<Int>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item: Int = items[index]
        return contentType.invoke(item)
    }
}
