package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import Z.s_2

/** Exit icon with the "Exit" content description. */
internal object PvpBattleExitLabel : (m_2, Int) -> Unit {
    /**
     * Skipped when nothing changed and the composer allows it.
     */
    override fun invoke(composer: m_2, `$changed`: Int) {
        if ((`$changed` and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The "Exit" description is read by accessibility services.
        N0_2.b(L2.c_2.y(), "Exit", null, s_2.d, composer, 3120, 4)
    }
}
