package com.melvoria.zx

internal suspend fun animateClickScale(
    scale: o.e_2
) {
    // Snaps instantly to 85% and then springs back to full size.
    scale.e(0.85f)
    scale.b(1.0f, o.f_2.o(0.5f, 1500.0f, null, 4))
}
