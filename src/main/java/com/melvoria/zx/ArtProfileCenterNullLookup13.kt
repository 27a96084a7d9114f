/*
 * Ignores its argument and returns null for every element it is given.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

object ArtProfileCenterNullLookup13 : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(argument: Any?): Nothing? {
        return null
    }
}
