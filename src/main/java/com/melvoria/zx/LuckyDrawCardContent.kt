/*
 * Draws the body of one draw-record card: a horizontal row whose first child is a vertical column
 * holding the record's content text and a colored status label, followed by a time label made from
 * createdAt. The row and the column are built by the same steps. Each opens groups and reads the
 * compound key hash and current composition locals. It then creates or reuses a layout node and
 * writes the measure policy, the locals and the key hash into it. The record is only read, and the
 * three colors arrive as Long values from LuckyDrawItemContent.
 */
package com.melvoria.zx

import F.Text
import H.M0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import s.Z_2
import s.u_2
import z.i0_2

/**
 * 抽卡记录卡片内容（内容、状态与时间）
 */
internal class LuckyDrawCardContent(
    private val record: LuckyDrawRecord,
    private val darkGrey: Long,
    private val sakuraPink: Long,
    private val goldenOrange: Long
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
      cardScope: ColumnScope,
      composer: Composer,
      changed: Int
    ) {
        // Skips the whole body when the composer is skipping and the changed bits masked with 0x51
        // equal 16; for example changed = 18 gives 18 and 0x51 = 16 and is skipped, while changed
        // = 17 keeps 17 and is redrawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
        return
        }
        val baseModifier = Modifier
        val rowModifier = baseModifier.padding(12f.dp)
        val centerVertically = Alignment.CenterVertically
        // 横向布局：左侧内容列，右侧时间
        composer.startReplaceableGroup(693286680)
        val rowMeasurePolicy = Z_2.a(Arrangement.Start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        // The applier check is made once here and its result is reused for the column below; if
        // the applier is not an Applier, composition ends with a NullPointerException after the
        // i0_2.o0 call.
        val applierValid = composer.applier is Applier<*>
        if (!applierValid) {
        i0_2.o0()
        throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new node is made from nodeFactory; on later passes the node
        // already at this position is reused, so the row keeps its identity across recompositions.
        if (composer.inserting) {
        composer.createNode(nodeFactory)
        } else {
        composer.useNode()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composer, rowMeasurePolicy, setMeasurePolicy)
        val setCompositionLocalMap = o0.k_2.d
        i0_2.E0(composer, rowLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = o0.k_2.f
        // The key hash is written only on insertion or when the value remembered at this slot
        // differs from the current hash, so it is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
        n.h_2.m(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, rowContent, M0_2(composer), composer, 2058660585)
        // 纵向内容列
        val columnModifier = RowScope.a(baseModifier)
        composer.startReplaceableGroup(-483455358)
        val columnMeasurePolicy = u_2.a(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
        // The column node goes through the same guard and node steps as the row, reusing the row's
        // node factory and setters.
        if (!applierValid) {
        i0_2.o0()
        throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
        composer.createNode(nodeFactory)
        } else {
        composer.useNode()
        }
        i0_2.E0(composer, columnMeasurePolicy, setMeasurePolicy)
        i0_2.E0(composer, columnLocalMap, setCompositionLocalMap)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        n.h_2.m(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, columnContent, M0_2(composer), composer, 2058660585)
        Text(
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
        composer,
        384,
        3072,
        122874,
      )
        // A modifier of 4 dp height is passed between the content text and the status label.
        a_2.d(baseModifier.height(4f.dp), composer)
        // Label and color come from two matching when blocks. "completed" gives its label in
        // sakuraPink and "replaced" gives gray. Any other value, such as "pending", falls to the
        // in-progress label in goldenOrange. Both blocks must be edited together.
        val status = when (record.status) {
        "completed" -> "已完成"
        "replaced" -> "已更换"
        else -> "进行中"
        }
        val statusColor = when (record.status) {
        "completed" -> sakuraPink
        "replaced" -> Color.Gray
        else -> goldenOrange
        }
        Text(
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
        composer,
        3072,
        0,
        131058,
      )
        n.h_2.s(composer, false, true, false, false)
        // The time label is emitted after the first of the two n.h_2.s calls, in gray at size 12,
        // using formatTimeLabel on createdAt.
        Text(
        formatTimeLabel(record.createdAt),
        null,
        Color.Gray,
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
        composer,
        3456,
        0,
        131058,
      )
        n.h_2.s(composer, false, true, false, false)
    }
}
