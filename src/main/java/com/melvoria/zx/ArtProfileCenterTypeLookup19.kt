/*
 * Turns an index into a content type by passing the element at that index to contentType.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

class ArtProfileCenterTypeLookup19(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * Throws when index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
