/*
 * Negates its Int argument exactly like NegateIntA; 5 gives -5.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

internal object NegateIntB : Lambda<Int>(1), (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
