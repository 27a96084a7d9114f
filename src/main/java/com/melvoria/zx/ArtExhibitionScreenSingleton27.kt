package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.m_2
import H.q_2
import L2.a_2
import T.l_2
import Z.s_2
import androidx.compose.foundation.layout.d_2
import s.a0_2

/**
 * Row-scoped lambda that draws an icon, then a 4-unit spacer, then the label "保存".
 */
internal object ArtExhibitionScreenSingleton27 :Function3<a0_2, m_2, Int, Unit> /* composable */ {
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
        // One color value tints both the icon and the text, so they always match.
        val color = s_2.f
        N0_2.b(
            a_2.J(), null,
            null,
            color,
            composer, 3120, 4
        )
        androidx.compose.foundation.layout.a_2.d(d_2.m(l_2.b, 4f), composer)
        // Arguments 390, 0 and 131066 are change flags and default masks; 131066 marks the color
        // argument as supplied.
        E2_2.b(
            "保存", null,
            color,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 390, 0, 131066
        )
    }
}
