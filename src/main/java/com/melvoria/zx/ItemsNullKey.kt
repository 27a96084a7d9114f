/*
 * Ignores its argument, so all items share one reuse pool.
 */
package com.melvoria.zx

// 评论条目的内容类型，统一为 null
object ItemsNullKey : Function1<Any, Any?> {
    override fun invoke(item: Any) = null
}
