package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import androidx.compose.foundation.layout.a_2
import s.Z_2
import s.v_2
import z.i0_2

/**
 * 收到的赞汇总卡片内容（图标 + 点赞总数）
 */
internal class LikesSummaryContent(
    private val receivedLikes: Int,
) : (v_2, m_2?, Int) -> Unit {
    override fun invoke(cardScope: v_2, composer: m_2?, changed: Int) {
        // Skip when receivedLikes and the caller are unchanged and skipping is allowed.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val b = T.l_2.b
        val paddedModifier = a_2.n(b, 18f)
        val verticalAlignment = T.a_2.v
        val composerImpl = composer as q_2
        composerImpl.a0(693286680)
        val measurePolicy = Z_2.a(s.i_2.a, verticalAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val compositionLocals = composerImpl.p()
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // Row nodes need the expected applier; otherwise an exception stops composition.
        if (composerImpl.a !is d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        i0_2.E0(composerImpl, compositionLocals, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // The key hash is set on insert or when the stored value differs.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Unlike the other cards, the materializer is invoked directly and group 2058660585 is
        // opened afterwards; the closing call at the end relies on both.
        materializer.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.a0(2058660585)
        N0_2.b(
            L2.a_2.D(),
            null,
            null,
            pinkDark,
            composerImpl,
            3120,
            4
        )
        // 10-unit gap between the icon and the count text.
        a_2.d(androidx.compose.foundation.layout.d_2.m(b, 10f), composerImpl)
        // A count of 0 is shown as is, for example "你共收到 0 个赞".
        E2_2.b(
            "你共收到 $receivedLikes 个赞",
            null,
            0L,
            0L,
            null,
            A0.m_2.q,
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
            composerImpl,
            196608,
            0,
            131038
        )
        // Closes the content group, row node and outer groups in the order they were opened.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
