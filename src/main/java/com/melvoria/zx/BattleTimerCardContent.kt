package com.melvoria.zx

internal class BattleTimerCardContent(
    private val timeLeft: Int
) : (s.v_2, H.m_2, Int) -> Unit {
    override fun invoke(card: s.v_2, composer: H.m_2, changed: Int) {
        // Skips recomposition when the input is unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as H.q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Column holding the label and the countdown value
        val modifier = androidx.compose.foundation.layout.a_2.o(T.l_2.b, 16, 8)
        val alignment = T.a_2.y
        val composerImpl = composer as H.q_2
        // Start/end group calls must stay balanced with the closing call at the end; the keys must
        // stay fixed.
        composerImpl.a0(-483455358)
        val measurePolicy = s.u_2.a(s.i_2.c, alignment, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.p()
        val nodeConstructor = o0.k_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (composerImpl.a !is H.d_2) {
            z.i0_2.o0()
        }
        composerImpl.d0()
        // A new layout node is created only while inserting; otherwise the existing node is
        // reused.
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        z.i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        z.i0_2.E0(composerImpl, localMap, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // The composite key hash is written only on insert or when it differs from the stored one.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, skippableContent, H.M0_2(composerImpl), composerImpl, 2058660585)
        val typography = F.I2_2.a
        val labelStyle = (composerImpl.m(typography) as F.H2_2).o
        F.E2_2.b(
            "剩余时间", null, Z.s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 390, 0, 65530
        )
        val valueText = timeLeft.toString()
        val valueStyle = (composerImpl.m(typography) as F.H2_2).c
        val fontWeight = A0.m_2.q
        // The value turns red once ten seconds or fewer remain
        F.E2_2.b(
            valueText, null,
            if (timeLeft <= 10) androidx.compose.ui.graphics.a_2.c(4293212469L) else darkGrey,
            0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            valueStyle, composerImpl, 196608, 0, 65498
        )
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
