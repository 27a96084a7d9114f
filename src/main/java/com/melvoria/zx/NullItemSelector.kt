package com.melvoria.zx

/**
 * Gives null for any item, for callers that want no key or content type.
 */
private object NullItemSelector : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
