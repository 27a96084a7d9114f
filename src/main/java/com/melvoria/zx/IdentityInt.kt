/*
 * Int function object that returns its argument unchanged.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

internal object IdentityInt : Lambda<Int>(1), (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
