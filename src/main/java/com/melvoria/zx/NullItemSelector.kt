/*
 * Function object that ignores its argument and always returns null.
 */
package com.melvoria.zx

private object NullItemSelector : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
