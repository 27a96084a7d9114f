package com.melvoria.zx

import androidx.compose.ui.node.compose
import A.g_2
import F.E2_2
import H.M0_2
import H.d_2
import H.g0_2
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
 * 个人页中单个画展投稿的卡片内容
 *
 * @property post 对应的画展投稿实体
 * @property editingPost 正在编辑的投稿（用于控制编辑框显示）
 * @property pendingDeletePostId 待删除的投稿ID（用于控制删除确认弹窗显示）
 */
internal class ArtProfileCardContent(
    private val post: ArtExhibitionPost,
    private val editingPost: g0_2<ArtExhibitionPost?>,
    private val pendingDeletePostId: g0_2<String?>,
) : (v_2, m_2?, Int) -> Unit {
    override fun invoke(
        cardScope: v_2,
        composer: m_2?,
        changed: Int,
    ) {
        // Skip only when the caller reports no changed inputs and the composer allows skipping;
        // otherwise the whole card is emitted again.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val modifier = T.l_2.b
        val spacing = 10f
        val paddedModifier = a_2.n(modifier, spacing)
        val verticalAlignment = T.a_2.v
        val composerImpl = composer as q_2
        // 卡片内容：左侧缩略图 + 中间文本 + 右侧编辑/删除按钮
        composerImpl.a0(693286680)
        val rowMeasurePolicy = Z_2.a(s.i_2.a, verticalAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val rowKeyHash = composerImpl.P_3
        val rowLocals = composerImpl.p()
        val nodeFactory = o0.k_2.b
        val rowMaterializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // The applier check is done once and reused for the nested column below, since both nodes
        // go into the same tree.
        val hasValidApplier = composerImpl.a is d_2
        if (!hasValidApplier) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.d0()
        // While inserting, a new layout node is created from the factory; on recomposition the
        // existing node is reused instead.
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
        // The key hash is written on insert or when it differs, so an unchanged node is not
        // touched.
        if (composerImpl.O || composerImpl.P() != rowKeyHash) {
            n.h_2.m(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        // Group key 2058660585 opened here must be closed by the matching t(false) calls further
        // down, in the same order.
        n.h_2.n(0, rowMaterializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 左侧缩略图：显示投稿的第一张图片
        composerImpl.compose { ExhibitionAsyncImage(
            U2.o_2.b1(post.imageUris),
            null,
            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.j(modifier, 70f), y.f_2.a(spacing)),
            m0.l_2.a,
        ) }
        // Horizontal gap equal to the card padding (10), between thumbnail and text column.
        a_2.d(androidx.compose.foundation.layout.d_2.m(modifier, spacing), composerImpl)
        // 中间文本信息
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
        n.h_2.n(0, columnMaterializer, M0_2(composerImpl), composerImpl, 2058660585)
        // Title is limited to one line, so long titles do not push the buttons off the card.
        E2_2.b(
            post.title, null, 0L, 0L, null, A0.m_2.q, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composerImpl, 196608, 3120, 120798,
        )
        // With three images this reads "第1张 · 共3张"; the first image is always the one shown.
        E2_2.b(
            n.h_2.h("第1张 · 共", post.imageUris.size, "张"), null, s_2.d, w0.n_2.p(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058,
        )
        E2_2.b(
            g_2.f(post.likes, " 赞"), null, PinkDark, w0.n_2.p(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058,
        )
        // These four calls close the column content group, the column node, and its two outer
        // groups, leaving the row open for the buttons.
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
        // 右侧编辑与删除按钮
        val onEdit = { editingPost.value = post }
        val singletons = `ComposableSingletons$ArtExhibitionScreenKt`.INSTANCE
        i0_2.i(onEdit, null, false, null, null, singletons.`getLambda_55$app_release`(), composerImpl, 196608, 30)
        // Only the id is stored; the delete confirmation dialog then acts on that id.
        i0_2.i(
            { pendingDeletePostId.value = post.id }, null, false, null, null,
            singletons.`getLambda_56$app_release`(), composerImpl, 196608, 30,
        )
        composerImpl.t(false)
        // Closes the row groups and node opened at the top.
        n.h_2.r(composerImpl, true, false, false)
    }
}
