package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import L2.a_2

/**
 * Stateless lambda that draws the icon from a_2.H() tinted with PinkDark.
 */
internal object ArtExhibitionScreenSingleton3 :Function2<m_2, Int, Unit> /* composable */ {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        // 3120 and 4 are change flags and a default mask, so keep them in step with the argument
        // list.
        N0_2.b(
            a_2.H(), null,
            null,
            PinkDark,
            composer, 3120, 4
        )
    }
}
