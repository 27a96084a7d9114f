/*
 * Content-type function that returns null for every level, so no level gets a content type.
 */
package com.melvoria.zx

object MenuLevelNoContentType : (Int) -> Any? {
    override fun invoke(item: Int): Any? {
        return null
    }
}
