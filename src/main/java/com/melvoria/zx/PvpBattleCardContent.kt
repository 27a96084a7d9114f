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
import m0.L_2
import o0.j_2
import s.v_2
import z.i0_2

/** Card content: a baby-blue element centred in a padded box. */
internal object PvpBattleCardContent : (v_2, m_2, Int) -> Unit {
    /**
     * Compose skip check: when the changed bits show the receiver is unused and nothing else
     * changed, and the composer may skip, the previous output is reused and nothing below runs.
     */
    override fun invoke(`$this$Card`: v_2, composer: m_2, `$changed`: Int) {
        if ((`$changed` and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val modifier = T.l_2.b
        val boxModifier: o_2 = a_2.n(d_2.j(modifier, 150), 24)
        val contentAlignment: g_2 = T.a_2.p
        val composer = composer as q_2
        // Inlined Box layout
        composer.a0(733328855)
        val measurePolicy: L_2 = s.o_2.c(contentAlignment, false, composer)
        composer.a0(-1323940314)
        val compositeKeyHash = composer.P_3
        val localMap: s0_2 = composer.p()
        val factory: j_2 = o0.k_2.b
        val materializer: P.c_2 = androidx.compose.ui.layout.a_2.i(boxModifier)
        // Nodes must be emitted into the applier type this layout expects; any other applier is
        // rejected before a node is created.
        if (composer.a !is H.d_2) {
            i0_2.o0()
        }
        composer.d0()
        // While inserting, a new layout node is built from the factory; otherwise the existing
        // node is reused.
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.p0()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, localMap, o0.k_2.d)
        val setCompositeKeyHash: o0.i_2 = o0.k_2.f
        // The composite key hash is written only on insertion or when it changed, so state
        // restoration keys stay stable.
        if (composer.O || composer.P() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, materializer, M0_2(composer), composer, 2058660585)
        val innerModifier: o_2 = d_2.j(modifier, 100)
        // Inner element is 100 square inside a 150 box with 24 padding, leaving room around it.
        m1_2.a(8, 0, 438, 24, babyBlue, 0L, composer, innerModifier)
        n.h_2.s(composer, false, true, false, false)
    }
}
