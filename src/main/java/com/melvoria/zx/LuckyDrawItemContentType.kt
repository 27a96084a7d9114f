/*
 * Reads the record at index, so an out-of-range index throws, then returns null, giving every
 * entry the same content type.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

/**
 * 列表内容类型
 */
class LuckyDrawItemContentType(
    private val items: List<LuckyDrawRecord>
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
