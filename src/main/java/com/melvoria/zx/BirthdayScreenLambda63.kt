package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda
import s.a0_2
import w0.n_2

/**
 * Three-argument content block; the scope value is unused, and the skip mask 0x51 covers the extra
 * parameter's change bits.
 */
internal object BirthdayScreenLambda63 : Lambda<Unit>(3), Function3<a0_2, m_2?, Int, Unit> {
    override operator fun invoke(it: a0_2, composer: m_2?, changed: Int) {
        // Skip drawing when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Unlike sibling labels this sets the fourth argument from n_2.p(18), so the mask drops to
        // 131062 (bit 3 cleared) and the flags rise to 3078.
        E2_2.b("进入筹备页面", null, 0L, n_2.p(18), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3078, 0, 131062)
    }
}
