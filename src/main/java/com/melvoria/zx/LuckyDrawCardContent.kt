package com.melvoria.zx

import F.E2_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.layout.a_2
import kotlin.jvm.internal.Lambda
import s.Z_2
import s.a0_2
import s.u_2
import s.v_2
import z.i0_2

/**
 * 抽卡记录卡片内容（内容、状态与时间）
 */
internal class LuckyDrawCardContent(
    private val record: LuckyDrawRecord,
    private val darkGrey: Long,
    private val sakuraPink: Long,
    private val goldenOrange: Long
) : Lambda<Unit>(3), (v_2, m_2, Int) -> Unit {

    /**
     * Renders one record as a row: a column with the content text and a status label on the left,
     * and the creation time on the right.
     */
    override fun invoke(
      cardScope: v_2,
      composer: m_2,
      changed: Int
    ) {
        val composerImpl = composer as q_2
        // Only when no input is flagged as changed and the composer can skip is the previous
        // output reused.
        if ((changed and 0x51) == 16 && composerImpl.G()) {
        composerImpl.U()
        return
        }
        val baseModifier = T.l_2.b
        val rowModifier = a_2.n(baseModifier, 12f)
        val centerVertically = T.a_2.v
        // 横向布局：左侧内容列，右侧时间
        composerImpl.a0(693286680)
        // The row is built in a fixed order: measure policy, local map, node creation or reuse,
        // then the key hash. The column below repeats the same order.
        val rowMeasurePolicy = Z_2.a(s.i_2.a, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        val rowKeyHash = composerImpl.P_3
        val rowLocalMap = composerImpl.p()
        val nodeFactory = o0.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        // Nodes can only be emitted through this applier type. Otherwise both the row and the
        // column stop with a NullPointerException.
        val applierValid = composerImpl.a is d_2
        if (!applierValid) {
        i0_2.o0()
        throw NullPointerException()
        }
        composerImpl.d0()
        // While inserting, a new node is created from the factory. Otherwise the existing node is
        // reused.
        if (composerImpl.O) {
        composerImpl.o(nodeFactory)
        } else {
        composerImpl.p0()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setCompositionLocalMap = o0.k_2.d
        i0_2.E0(composerImpl, rowLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = o0.k_2.f
        // The key hash is written only on insert or when it differs from the stored one, which
        // avoids redundant updates.
        if (composerImpl.O || composerImpl.P() != rowKeyHash) {
        n.h_2.m(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, rowContent, M0_2(composerImpl), composerImpl, 2058660585)
        // 纵向内容列
        val columnModifier = a0_2.a(baseModifier)
        composerImpl.a0(-483455358)
        val columnMeasurePolicy = u_2.a(s.i_2.c, T.a_2.x, composerImpl)
        composerImpl.a0(-1323940314)
        val columnKeyHash = composerImpl.P_3
        val columnLocalMap = composerImpl.p()
        val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
        if (!applierValid) {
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
        i0_2.E0(composerImpl, columnLocalMap, setCompositionLocalMap)
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
        n.h_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, columnContent, M0_2(composerImpl), composerImpl, 2058660585)
        E2_2.b(
        record.content,
        null,
        darkGrey,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        1,
        0,
        null,
        null,
        composerImpl,
        384,
        3072,
        122874,
      )
        a_2.d(androidx.compose.foundation.layout.d_2.e(baseModifier, 4f), composerImpl)
        // Any status other than "completed" or "replaced" shows as in progress, including an
        // unknown value.
        val status = when (record.status) {
        "completed" -> "已完成"
        "replaced" -> "已更换"
        else -> "进行中"
        }
        // The colour branches must match the label branches above, so a status gets the same
        // fallback in both.
        val statusColor = when (record.status) {
        "completed" -> sakuraPink
        "replaced" -> s_2.d
        else -> goldenOrange
        }
        E2_2.b(
        status,
        null,
        statusColor,
        w0.n_2.p(12),
        null,
        null,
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
        3072,
        0,
        131058,
      )
        // Closes the column that was opened for the content and status.
        n.h_2.s(composerImpl, false, true, false, false)
        E2_2.b(
        formatTimeLabel(record.createdAt),
        null,
        s_2.d,
        w0.n_2.p(12),
        null,
        null,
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
        3456,
        0,
        131058,
      )
        // Closes the outer row. The time label is laid out after the column so it sits on the
        // right.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
