package com.melvoria.zx

import F.m1_2
import H.M0_2
import H.m_2
import H.q_2
import H.s0_2
import T.g_2
import T.o_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.functions.Function3
import m0.L_2
import o0.j_2
import t.b_2
import z.i0_2

internal object ComposableSingletonsVoiceContestScreenKt4 : Function3<b_2, m_2, Int, Unit> {
    /**
     * The item scope is never read. Skipping depends only on the composer bits of the change
     * flags.
     */
    override fun invoke(itemScope: b_2, composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The box fills the full width and has padding of 16 around its content.
        val modifier: o_2 = a_2.n(d_2.c(T.l_2.b, 1.0f), 16)
        val alignment: g_2 = T.a_2.p
        val composerImpl = composer as q_2
        // The group start calls and the end call at the bottom must stay balanced. Dropping or
        // reordering one corrupts the composer's slot table.
        composerImpl.a0(733328855)
        val measurePolicy: L_2 = s.o_2.c(alignment, false, composerImpl)
        composerImpl.a0(-1323940314)
        val compoundKey = composerImpl.P_3
        val localMap: s0_2 = composerImpl.p()
        val nodeFactory: j_2 = o0.k_2.b
        val content: P.c_2 = androidx.compose.ui.layout.a_2.i(modifier)
        // The layout node can only be emitted with the expected applier
        if (composerImpl.a !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        // A new node is created only on first insertion. Otherwise the existing node is reused.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        i0_2.E0(composerImpl, localMap, o0.k_2.d)
        val keyHashSetter: o0.i_2 = o0.k_2.f
        // The key hash is written again only when inserting or when the compound key has changed
        // since the last pass.
        if (composerImpl.O || composerImpl.P() != compoundKey) {
            n.h_2.m(compoundKey, composerImpl, compoundKey, keyHashSetter)
        }
        // The modifier content must be applied after the measure policy and locals are set on the
        // node.
        content.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.a0(2058660585)
        m1_2.a(0.0f, 0, 48, 29, pinkTheme, 0L, composerImpl, null)
        // This closes the groups opened above, in reverse order.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
