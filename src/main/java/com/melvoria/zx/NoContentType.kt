/*
 * Item-to-content-type function that returns null for every item.
 */
package com.melvoria.zx

object NoContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? = null
}
