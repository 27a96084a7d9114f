package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsVoiceContestScreenKt12 : Function2<m_2, Int, Unit> {
    /**
     * The label is constant, so skipping when nothing changed always leaves the output the same.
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
        // Only the text is given. Every other argument falls to its default, as the mask shows.
        E2_2.b("最新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
            131070)
    }
}
