/*
 * Adapts a per-item content-type selector to an index-based lookup over items.
 */
package com.melvoria.zx

class CategoryRowContentTypeAt<T>(

    private val contentType : (T) -> Any?,

    private val items: List<T>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
