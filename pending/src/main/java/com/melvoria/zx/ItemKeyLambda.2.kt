package com.melvoria.zx

/**
 * Lazy list key built from both the index and its record.
 */
internal class ItemKeyLambda(private val key: (Int, LuckyDrawRecord) -> Any, private val items: List<LuckyDrawRecord>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
