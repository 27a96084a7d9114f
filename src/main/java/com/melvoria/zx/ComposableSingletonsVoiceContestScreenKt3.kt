package com.melvoria.zx

import H.m_2
import H.q_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.functions.Function3
import t.b_2

internal object ComposableSingletonsVoiceContestScreenKt3 : Function3<b_2, m_2, Int, Unit> {
    /**
     * The item scope is never read. Skipping depends only on the composer bits of the change
     * flags.
     */
    override fun invoke(itemScope: b_2, composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // This emits only fixed-height empty space of 4, which acts as a gap between list items.
        a_2.d(d_2.e(T.l_2.b, 4), composer)
    }
}
