package com.melvoria.zx

import F.E2_2
import H.M0_2
import H.m_2
import H.q_2
import H.s0_2
import T.g_2
import T.o_2
import T2.k_2
import Z.s_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import f3.f_2
import kotlin.jvm.internal.Lambda
import m0.L_2
import o0.j_2
import t.b_2
import z.i0_2

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt4 : Lambda<Any?>(3), f_2 {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt4()
    }

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(itemScope as b_2, composer as m_2, (changed as Number).toInt())
        return k_2.a
    }

    fun invoke(itemScope: b_2, composer: m_2, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The modifier makes the box fill the full width and applies 32f padding. The text inside
        // is aligned by T.a_2.p.
        val modifier: o_2 = a_2.n(d_2.c(T.l_2.b, 1.0f), 32f)
        val alignment: g_2 = T.a_2.p
        val composerImpl = composer as q_2
        // The group keys 733328855 and -1323940314 must pair with the end calls in n.h_2.s at the
        // bottom. If a start or end is removed, the composer's group stack gets out of step.
        composerImpl.a0(733328855)
        val measurePolicy: L_2 = s.o_2.c(alignment, false, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val localMap: s0_2 = composerImpl.p()
        val nodeFactory: j_2 = o0.k_2.b
        val content: P.c_2 = androidx.compose.ui.layout.a_2.i(modifier)
        // The node can only be emitted through an applier of type H.d_2. Any other applier fails
        // before any node is created.
        if (composerImpl.a !is H.d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        // While inserting, a fresh node is created from nodeFactory; otherwise the existing node
        // is reused.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        i0_2.E0(composerImpl, localMap, o0.k_2.d)
        val setKeyHash: o0.i_2 = o0.k_2.f
        // The key hash is written only on insert or when it differs from the stored one, so an
        // unchanged hash costs no update.
        if (composerImpl.O || !L2.c_2.b(composerImpl.P(), compositeKeyHash)) {
            n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        n.h_2.n(0, content, M0_2(composerImpl), composerImpl, 2058660585)
        // 390 marks the text and colour as static. s_2.d is the colour applied to the empty-list
        // message.
        E2_2.b("暂无邮件", null, s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 390, 0, 131066)
        // This closes the groups and node opened above in reverse order, and it must stay last.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
