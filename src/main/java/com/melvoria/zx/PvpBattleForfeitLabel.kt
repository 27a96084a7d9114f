package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import s.a0_2

/** "确认弃赛" label for the forfeit button. */
internal object PvpBattleForfeitLabel : (a0_2, m_2, Int) -> Unit {
    /**
     * Reuses the previous output when inputs are unchanged and skipping is allowed.
     */
    override fun invoke(`$this$Button`: a0_2, composer: m_2, `$changed`: Int) {
        if ((`$changed` and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Only the text is given; the mask defaults the rest, so colours come from the button.
        E2_2.b("确认弃赛",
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
