package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import s.a0_2

/**
 * Kept as a top-level value so that one instance is shared across compositions.
 */
internal val voiceTabsLambda1: (a0_2, m_2, Int) -> Unit = skippable@{ rowScope: a0_2, composer: m_2, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 16) {
        val composerImpl = composer as q_2
        if (composerImpl.G()) {
            composerImpl.U()
            return@skippable
        }
    }
    E2_2.b(
        "跳转", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070
    )
}
