package com.melvoria.zx

import kotlin.jvm.internal.Lambda

internal object IdentityInt : Lambda<Int>(1), (Int) -> Int {
    /**
     * Returns its argument unchanged, as a one-argument function object.
     */
    override fun invoke(p1: Int): Int = p1
}
