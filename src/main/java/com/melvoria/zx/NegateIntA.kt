/*
 * Returns its Int argument negated; Int.MIN_VALUE maps to itself by overflow.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

internal object NegateIntA : Lambda<Int>(1), (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
