/*
 * Draws one exhibition post inside a card as a row: a 70.dp cropped thumbnail of the post's first
 * image, a column with title, image count and like count, then edit and delete buttons. The
 * thumbnail uses firstOrNull, so a post with an empty imageUris list passes null to
 * ExhibitionAsyncImage. Clicks only write to the two MutableState objects it was given, so editing
 * and deleting happen wherever those states are read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.compose
import F.Text
import H.M0_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import s.Z_2
import s.u_2
import z.i0_2

/**
 * 个人页中单个画展投稿的卡片内容
 *
 * @property post 对应的画展投稿实体
 * @property editingPost 正在编辑的投稿（用于控制编辑框显示）
 * @property pendingDeletePostId 待删除的投稿ID（用于控制删除确认弹窗显示）
 */
internal class ArtProfileCardContent(
    private val post: ArtExhibitionPost,
    private val editingPost: MutableState<ArtExhibitionPost?>,
    private val pendingDeletePostId: MutableState<String?>,
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        // The body is skipped, keeping the earlier output, only when changed masked with 0x51
        // equals 16 and the composer is skipping; changed 16 masks to 16 and may skip, while 17
        // masks to 17 and re-runs.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        // One 10.dp value is the row padding, the width after the thumbnail and the thumbnail's
        // corner radius, so changing it changes all three.
        val spacing = 10f
        val paddedModifier = modifier.padding(spacing.dp)
        val verticalAlignment = Alignment.CenterVertically
        // The cast throws if composer is null, so callers must always pass a composer.
        val composerImpl = composer as Composer
        // 卡片内容：左侧缩略图 + 中间文本 + 右侧编辑/删除按钮
        composerImpl.startReplaceableGroup(693286680)
        val rowMeasurePolicy = Z_2.a(Arrangement.Start, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val rowMaterializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // The applier is checked once and the flag is reused for the column below; on failure
        // i0_2.o0() runs and a NullPointerException aborts this card.
        val hasValidApplier = composerImpl.applier is Applier<*>
        if (!hasValidApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // First composition builds a new node from nodeFactory; later compositions reuse the node
        // already in this slot.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = o0.k_2.e
        i0_2.E0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = o0.k_2.d
        i0_2.E0(composerImpl, rowLocals, setCompositionLocals)
        val setCompositeKeyHash = o0.k_2.f
        // The key hash goes to n.h_2.m only when inserting or when the remembered value no longer
        // equals compoundKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            n.h_2.m(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        // Group key 2058660585 opened here must be closed by the matching endReplaceableGroup() calls further
        // down, in the same order.
        n.h_2.n(0, rowMaterializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 左侧缩略图：显示投稿的第一张图片
        composerImpl.compose { ExhibitionAsyncImage(
            post.imageUris.firstOrNull(),
            null,
            modifier.size(70f.dp).clip(RoundedCornerShape(spacing.dp)),
            ContentScale.Crop,
        ) }
        a_2.d(modifier.width(spacing.dp), composerImpl)
        // 中间文本信息
        val columnModifier = RowScope.a(modifier)
        // The text column nests inside the row, top-arranged and start-aligned, and repeats the
        // row's node setup with its own measure policy, locals, key hash and materializer.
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
        Text(
            post.title, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composerImpl, 196608, 3120, 120798,
        )
        // The first argument always names image 1; for three images n.h_2.h receives 第1张 · 共, 3
        // and 张.
        Text(
            n.h_2.h("第1张 · 共", post.imageUris.size, "张"), null, Color.Gray, w0.n_2.p(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058,
        )
        // The like count is the raw Int before 赞, so 12 likes shows 12 赞 in PinkDark.
        Text(
            "${post.likes} 赞", null, PinkDark, w0.n_2.p(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058,
        )
        // These four calls close the column in reverse order of its openings, innermost first; a
        // child placed after them is no longer inside the column.
        composerImpl.endReplaceableGroup()
        composerImpl.endNode()
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()
        // 右侧编辑与删除按钮
        val onEdit = { editingPost.value = post }
        val singletons = `ComposableSingletons$ArtExhibitionScreenKt`.INSTANCE
        i0_2.i(onEdit, null, false, null, null, singletons.`getLambda_55$app_release`(), composerImpl, 196608, 30)
        i0_2.i(
            { pendingDeletePostId.value = post.id }, null, false, null, null,
            singletons.`getLambda_56$app_release`(), composerImpl, 196608, 30,
        )
        // The buttons must stay before this endReplaceableGroup to remain row children after the
        // column; n.h_2.r is the last call for this card.
        composerImpl.endReplaceableGroup()
        n.h_2.r(composerImpl, true, false, false)
    }
}
