package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import Z.s_2
import kotlin.jvm.functions.Function3
import s.a0_2

internal object ComposableSingletonsVoiceContestScreenKt11 : Function3<a0_2, m_2, Int, Unit> {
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
        // This call passes the same argument pattern as the other button label, with a different
        // colour. Any added argument needs matching mask updates.
        E2_2.b("发送", null, s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            390, 0, 131066)
    }
}
