package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import H.s0_2
import T.f_2
import m0.L_2
import o0.j_2
import s.Z_2
import z.i0_2

/** Exit dialog title: a red icon followed by the confirmation text in a row. */
internal object PvpBattleExitDialogContent : (m_2, Int) -> Unit {
    /**
     * With no receiver, the 0xb mask checks only the composer bits before skipping.
     */
    override fun invoke(composer: m_2, `$changed`: Int) {
        if ((`$changed` and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val verticalAlignment: f_2 = T.a_2.v
        val composer = composer as q_2
        // Inlined Row layout
        composer.a0(693286680)
        val modifier = T.l_2.b
        val measurePolicy: L_2 = Z_2.a(s.i_2.a, verticalAlignment, composer)
        composer.a0(-1323940314)
        val compositeKeyHash = composer.P_3
        val localMap: s0_2 = composer.p()
        val factory: j_2 = o0.k_2.b
        val materializer: P.c_2 = androidx.compose.ui.layout.a_2.i(modifier)
        // Nodes must go into the applier type this layout expects; any other applier is rejected.
        if (composer.a !is d_2) {
            i0_2.o0()
        }
        composer.d0()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.p0()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, localMap, o0.k_2.d)
        val setCompositeKeyHash: o0.i_2 = o0.k_2.f
        // Updates the stored key hash only on insertion or when it differs.
        if (composer.O || composer.P() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(M0_2(composer), composer, 0)
        // Opens the group for the row's children; the trailing call closes it together with the
        // node.
        composer.a0(2058660585)
        // ARGB 0xFFE53935 is a fully opaque red, and the icon has no content description.
        N0_2.b(L2.c_2.P(), null, null, androidx.compose.ui.graphics.a_2.c(0xFFE53935L), composer, 3120, 4)
        // Fixed 8 gap between the icon and the title text.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.m(modifier, 8), composer)
        E2_2.b("确认退出？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        n.h_2.s(composer, false, true, false, false)
    }
}
