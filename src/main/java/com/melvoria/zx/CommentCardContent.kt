package com.melvoria.zx

import F.E2_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.layout.a_2
import s.u_2
import s.v_2
import z.i0_2

/**
 * 单条评论卡片内容（评论文本 + 时间）
 */
internal class CommentCardContent(
    private val comment: ArtExhibitionComment
) : (v_2, m_2?, Int) -> Unit {
    override fun invoke(cardScope: v_2, composer: m_2?, changed: Int) {
        // Skip when inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val modifier = T.l_2.b
        val paddedModifier = a_2.n(modifier, 12f)
        val composerImpl = composer as q_2
        composerImpl.a0(-483455358)
        val measurePolicy = u_2.a(s.i_2.c, T.a_2.x, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val compositionLocals = composerImpl.p()
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // A column node can only be built under the expected applier; otherwise composition stops
        // here.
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
        // The key hash is written on insert or when it differs from the stored one.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, materializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 评论文本
        E2_2.b(
            comment.content, null, TextDark, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 384, 0, 131066
        )
        // 4-unit vertical gap between the comment text and its time.
        a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 4f), composerImpl)
        // 评论时间
        E2_2.b(
            formatFriendlyTime(comment.timestamp), null, s_2.d, w0.n_2.p(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3456, 0, 131058
        )
        // Closes the content group, the column node and its outer groups opened above.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
