package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import Z.s_2

/**
 * Shared lambda with no captured state, so one object instance serves every call site; it draws an
 * icon with a fixed tint.
 */
internal object ArtExhibitionScreenSingleton25 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        // Arguments after the composer are change flags and a default mask telling the callee
        // which parameters were omitted.
        N0_2.b(
            L2.c_2.y(), null,
            null,
            s_2.d,
            composer, 3120, 4
        )
    }
}
