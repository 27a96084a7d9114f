package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import Z.s_2

/**
 * Stateless lambda held as a single object; it draws an icon tinted with s_2.f and takes no other
 * inputs.
 */
internal object ArtExhibitionScreenSingleton26 : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        // The trailing 3120 and 4 are change flags and a default mask, so edit them whenever the
        // argument list changes.
        N0_2.b(
            L2.c_2.y(), null,
            null,
            s_2.f,
            composer, 3120, 4
        )
    }
}
