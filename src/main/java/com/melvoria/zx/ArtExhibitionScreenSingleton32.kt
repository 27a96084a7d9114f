package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import s.a0_2

/**
 * Row-scoped lambda holding the label "保存" in the default color, unlike the tinted version that
 * sits next to an icon.
 */
internal object ArtExhibitionScreenSingleton32 :Function3<a0_2, m_2, Int, Unit> /* composable */ {
    override fun invoke(
        scope: a0_2,
        composer: m_2,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        E2_2.b("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
