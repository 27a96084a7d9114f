package com.melvoria.zx

import H.g0_2
import H.p1_2
import z.i0_2

/**
 * Each call creates a new state holder whose starting value is "newest".
 */
internal object FilterStateFactory : () -> g0_2<kotlin.String>  {
    override fun invoke(): g0_2<kotlin.String>  = i0_2.u0("newest", p1_2.a)
}
