/*
 * Draws one comment as a 12.dp-padded, vertically centred row: a 36.dp avatar, a column with the
 * bold user name over the comment text, and a grey friendly time. The row and its nested column
 * repeat the same node setup, sharing nodeFactory, the applier flag and the setter values read
 * once for the row. The time Text is composed between two identical n.h_2.s calls, after the
 * column's children.
 */
package com.melvoria.zx

import F.Text
import H.M0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import s.Z_2
import s.u_2
import z.i0_2

/**
 * 单个评论条目内容（用户头像 + 用户名 + 评论文本 + 时间）
 */
internal class CommentRowContent(
    private val comment: ArtExhibitionComment
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer?, changed: Int) {
        // Skips only when changed masked with 0x51 equals 16 and the composer is skipping; changed
        // 0 masks to 0, so the body runs.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val paddedModifier = modifier.padding(12f.dp)
        val verticalAlignment = Alignment.CenterVertically
        val composerImpl = composer as Composer
        // 评论主体行：用户头像 + 昵称与内容 + 时间
        composerImpl.startReplaceableGroup(693286680)
        val rowMeasurePolicy = Z_2.a(Arrangement.Start, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val rowMaterializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // Checked once and reused for the column; a failure calls i0_2.o0() and throws
        // NullPointerException.
        val hasValidApplier = composerImpl.applier is Applier<*>
        if (!hasValidApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // A new node comes from nodeFactory on first insertion, otherwise the node already in this
        // slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // These setter values are read once and reused when the column node is set up below.
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = o0.k_2.d
        i0_2.E0(composerImpl, rowLocals, setCompositionLocals)
        val setCompositeKeyHash = o0.k_2.f
        // n.h_2.m runs only on insertion or when the remembered value differs from rowKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            n.h_2.m(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, rowMaterializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 用户头像
        UserAvatar(
            comment.userAvatar,
            modifier.size(36f.dp),
            composerImpl,
            48,
            0,
        )
        a_2.d(modifier.width(10f.dp), composerImpl)
        // 昵称 + 评论文本
        val columnModifier = RowScope.a(modifier)
        // The nickname and text column nests inside the row, top-arranged and start-aligned, with
        // its own key hash, locals and materializer taken after its groups open.
        composerImpl.startReplaceableGroup(-483455358)
        val columnMeasurePolicy = u_2.a(Arrangement.Top, Alignment.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterializer = androidx.compose.ui.layout.a_2.i(columnModifier)
        if (!hasValidApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        i0_2.E0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        i0_2.E0(composerImpl, columnLocals, setCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            n.h_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, columnMaterializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 用户昵称
        Text(
            comment.userName, null, 0L, 0L,
            null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 196608, 0, 131038
        )
        // 评论文本内容
        Text(
            comment.content, null, TextDark, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 384, 0, 131066
        )
        // This first call comes right after the column's last child; keep the time Text between it
        // and the second call so it stays at the end of the row, not under the comment.
        n.h_2.s(composerImpl, false, true, false, false)
        // 评论时间（位于行末）
        Text(
            formatFriendlyTime(comment.timestamp), null, Color.Gray, w0.n_2.p(11),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3456, 0, 131058
        )
        // Second closing call, made after the row's last child.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
