package com.melvoria.zx

import F.E2_2
import F.I2_2
import H.m_2
import H.n1_2
import H.q_2
import Z.s_2
import s.a0_2
import v0.C

/** Play-again button label with a fixed colour, font weight and the theme's text style. */
internal object PvpBattlePlayAgainLabel : (a0_2, m_2, Int) -> Unit {
    /**
     * Skip unless the button scope or composer changed and the composer allows skipping.
     */
    override fun invoke(`$this$Button`: a0_2, composer: m_2, `$changed`: Int) {
        if ((`$changed` and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val localTypography: n1_2 = I2_2.a
        // Text style comes from the current typography local, so it follows the theme.
        val textStyle: C = (composer as q_2).m(localTypography).g
        val fontWeight = A0.m_2.q
        // Mask 65498 leaves colour, weight and style explicitly passed, while the rest keep their
        // defaults.
        E2_2.b("再来一局",
            null,
            s_2.f,
            0L,
            null,
            fontWeight,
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
            textStyle,
            composer,
            196998,
            0,
            65498
        )
    }
}
