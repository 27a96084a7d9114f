/*
 * Returns null for every item, so no custom lazy-list key applies.
 */
package com.melvoria.zx

/**
 * 函数说明：惰性列表的默认函数，对任意项返回 null。
 */
internal object DefaultItemKey : Function1<Any, Void?> {
    override fun invoke(it: Any): Void? = null
}
