package com.melvoria.zx

import H.g0_2
import H.p1_2
import z.i0_2

internal object ProfileSetupDialogStateFactory : () -> g0_2<kotlin.Boolean>  {
    /**
     * Starts false, so the profile setup dialog is hidden initially.
     */
    override fun invoke(): g0_2<kotlin.Boolean>  = i0_2.u0(false, p1_2.a)
}
