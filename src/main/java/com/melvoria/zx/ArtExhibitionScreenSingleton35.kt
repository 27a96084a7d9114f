package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2

/**
 * Stateless lambda showing the label "修改标题" with default styling.
 */
internal object ArtExhibitionScreenSingleton35 :Function2<m_2, Int, Unit> /* composable */ {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        // The 131070 mask marks every argument except the text as defaulted.
        E2_2.b("修改标题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
