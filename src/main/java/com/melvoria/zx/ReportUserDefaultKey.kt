/*
 * Key selector that ignores its item and always returns null.
 */
package com.melvoria.zx

object ReportUserDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
