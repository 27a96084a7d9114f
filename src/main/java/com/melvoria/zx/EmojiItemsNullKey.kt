/*
 * Key function that returns null for every item, whatever is passed in.
 */
package com.melvoria.zx

object EmojiItemsNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}
