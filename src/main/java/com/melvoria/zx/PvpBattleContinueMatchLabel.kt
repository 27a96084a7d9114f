package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import s.a0_2

/** "继续比赛" label for the continue button. */
internal object PvpBattleContinueMatchLabel : (a0_2, m_2, Int) -> Unit {
    /**
     * Reuses the previous output when inputs are unchanged and skipping is allowed.
     */
    override fun invoke(`$this$TextButton`: a0_2, composer: m_2, `$changed`: Int) {
        if ((`$changed` and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Only the text is given; the 131070 mask keeps every other parameter at its default.
        E2_2.b("继续比赛",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}
