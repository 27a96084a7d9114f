package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import Z.s_2
import kotlin.jvm.functions.Function3
import s.a0_2

internal object ComposableSingletonsVoiceContestScreenKt10 : Function3<a0_2, m_2, Int, Unit> {
    /**
     * The button scope is never read. The skip check therefore only looks at the composer-related
     * bits of the change flags.
     */
    override fun invoke(buttonScope: a0_2, composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The colour argument differs from the default, so the default mask here differs from the
        // plain-text calls. Keep the masks in step with the arguments.
        E2_2.b("取消", null, s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            390, 0, 131066)
    }
}
