package com.melvoria.zx

import F.E2_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.layout.a_2
import s.Z_2
import s.a0_2
import s.u_2
import s.v_2
import z.i0_2

/**
 * 单个评论条目内容（用户头像 + 用户名 + 评论文本 + 时间）
 */
internal class CommentRowContent(
    private val comment: ArtExhibitionComment
) : (v_2, m_2?, Int) -> Unit {
    override fun invoke(cardScope: v_2, composer: m_2?, changed: Int) {
        // Skip when nothing changed and skipping is allowed.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val modifier = T.l_2.b
        val paddedModifier = a_2.n(modifier, 12f)
        val verticalAlignment = T.a_2.v
        val composerImpl = composer as q_2
        // 评论主体行：用户头像 + 昵称与内容 + 时间
        composerImpl.a0(693286680)
        val rowMeasurePolicy = Z_2.a(s.i_2.a, verticalAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val rowKeyHash = composerImpl.P_3
        val rowLocals = composerImpl.p()
        val nodeFactory = o0.k_2.b
        val rowMaterializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // The result is reused for the inner column, whose nodes go into the same tree.
        val hasValidApplier = composerImpl.a is d_2
        if (!hasValidApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = o0.k_2.d
        i0_2.E0(composerImpl, rowLocals, setCompositionLocals)
        val setCompositeKeyHash = o0.k_2.f
        if (composerImpl.O || composerImpl.P() != rowKeyHash) {
            n.h_2.m(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, rowMaterializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 用户头像
        UserAvatar(
            comment.userAvatar,
            androidx.compose.foundation.layout.d_2.j(modifier, 36f),
            composerImpl,
            48,
            0,
        )
        // 10-unit gap between avatar and the name/text column.
        a_2.d(androidx.compose.foundation.layout.d_2.m(modifier, 10f), composerImpl)
        // 昵称 + 评论文本
        val columnModifier = a0_2.a(modifier)
        composerImpl.a0(-483455358)
        val columnMeasurePolicy = u_2.a(s.i_2.c, T.a_2.x, composerImpl)
        composerImpl.a0(-1323940314)
        val columnKeyHash = composerImpl.P_3
        val columnLocals = composerImpl.p()
        val columnMaterializer = androidx.compose.ui.layout.a_2.i(columnModifier)
        if (!hasValidApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, columnLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            n.h_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        // Group 2058660585 opened here is closed by the first s(...) call below, before the time
        // is added to the outer row.
        n.h_2.n(0, columnMaterializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 用户昵称
        E2_2.b(
            comment.userName, null, 0L, 0L,
            null, A0.m_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 196608, 0, 131038
        )
        // 评论文本内容
        E2_2.b(
            comment.content, null, TextDark, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 384, 0, 131066
        )
        // Closes the inner column only; the following time text belongs to the row.
        n.h_2.s(composerImpl, false, true, false, false)
        // 评论时间（位于行末）
        E2_2.b(
            formatFriendlyTime(comment.timestamp), null, s_2.d, w0.n_2.p(11),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3456, 0, 131058
        )
        // Closes the row opened at the top.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
