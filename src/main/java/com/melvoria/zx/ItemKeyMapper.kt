/*
 * Turns a key function and a list into a function from index to key.
 */
package com.melvoria.zx

// 按下标取列表项并交给 key 函数，得到该项的 key。
internal class ItemKeyMapper(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
