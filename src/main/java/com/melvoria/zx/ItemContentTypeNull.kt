/*
 * Returns null for any item passed in, ignoring the item itself.
 */
package com.melvoria.zx

public object ItemContentTypeNull : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
