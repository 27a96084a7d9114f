/*
 * Draws one comment as a 12.dp-padded column holding its text, then its timestamp passed through
 * formatFriendlyTime. It uses no state beyond the comment it was built with.
 */
package com.melvoria.zx

import F.Text
import H.M0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import s.u_2
import z.i0_2

/**
 * 单条评论卡片内容（评论文本 + 时间）
 */
internal class CommentCardContent(
    private val comment: ArtExhibitionComment
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer?, changed: Int) {
        // The body is skipped only when changed masked with 0x51 equals 16 and the composer is
        // skipping; changed 80 masks to 80 and re-runs.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val paddedModifier = modifier.padding(12f.dp)
        // The cast throws on a null composer, so every call needs one.
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = u_2.a(Arrangement.Top, Alignment.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val compositionLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // A failed applier check calls i0_2.o0() and then throws NullPointerException before any
        // node starts.
        if (composerImpl.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // A new node is built from nodeFactory on first insertion; otherwise the existing node in
        // this slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        i0_2.E0(composerImpl, compositionLocals, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // n.h_2.m runs only on insertion or when the remembered value differs from
        // compositeKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, materializer, M0_2(composerImpl), composerImpl, 2058660585)
        // 评论文本
        Text(
            comment.content, null, TextDark, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 384, 0, 131066
        )
        a_2.d(modifier.height(4f.dp), composerImpl)
        // 评论时间
        Text(
            formatFriendlyTime(comment.timestamp), null, Color.Gray, w0.n_2.p(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3456, 0, 131058
        )
        // The only closing call here, made once after the time Text.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
