/*
 * Turns an index into a key by passing the element at that index to key.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

class ArtProfileCenterKeyLookup18(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * Throws when index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items.get(index))
    }
}
