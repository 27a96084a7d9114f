/*
 * Turns an index into a key by passing it and items[index] to key; an out-of-range index throws.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

/**
 * 列表索引键
 */
class LuckyDrawIndexedKey(
    private val key: (index: Int, item: LuckyDrawRecord) -> Any,
    private val items: List<LuckyDrawRecord>
) : Lambda<Any>(1), (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
