package com.melvoria.zx

import H.g0_2
import H.p1_2
import android.net.Uri
import z.i0_2

internal object PreviewUriStateFactory : () -> g0_2<Uri?> {
    /**
     * Starts as null, meaning no preview is selected yet.
     */
    override fun invoke(): g0_2<Uri?> = i0_2.u0(null, p1_2.a)
}
