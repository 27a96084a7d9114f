package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2

/**
 * Stateless lambda showing the label "最新" with default styling.
 */
internal object ArtExhibitionScreenSingleton34 :Function2<m_2, Int, Unit> /* composable */ {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        // Flags 6 and 131070 mark the text as static and every other argument as defaulted.
        E2_2.b("最新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
