package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import L2.a_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsVoiceContestScreenKt13 : Function2<m_2, Int, Unit> {
    /**
     * The icon and size are constants, so the output only changes if the composer forces this
     * group to run again.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The size modifier fixes the icon at 16 on each side, whatever the surrounding layout
        // offers.
        N0_2.b(a_2.L(), null, d_2.j(T.l_2.b, 16), 0L, composer, 432, 8)
    }
}
