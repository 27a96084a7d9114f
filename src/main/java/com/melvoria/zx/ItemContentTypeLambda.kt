package com.melvoria.zx

/**
 * Content-type lambda that returns null for every index.
 */
internal class ItemContentTypeLambda(private val items: List<LuckyDrawRecord>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
