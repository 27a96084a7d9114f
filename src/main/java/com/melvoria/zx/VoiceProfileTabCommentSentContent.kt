/*
 * Emits a single column with 16 dp padding through the Compose runtime. The column holds a bold
 * pinkDark label of size 14, the entry content in textDark at 16, and a gray caption of size 12.
 * An 8 dp height element sits before the caption and a 4 dp one before the content. One node is
 * opened and one h_2.s call ends it.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import n.h_2
import s.u_2
import z.i0_2

/** Card body showing the user's own comment on a post. */
class VoiceProfileTabCommentSentContent(
    private val entry: VoiceEntry,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Bits 1, 16 and 64 of changed decide skipping. For example, 16 and 81 = 16 allows a skip,
     * while 0 and 81 = 0 forces emission.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val paddedModifier = modifier.padding(16f.dp)
        val arrangement = Arrangement.Top
        val alignment = Alignment.Start
        // These fixed group keys match the column's groups between recompositions.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = u_2.a(arrangement, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // A composer whose applier is not an Applier triggers i0_2.o0 and then a
        // NullPointerException before any node is made.
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // While inserting, a node is built from nodeFactory; on recomposition the existing one is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, currentCompositionLocalMap, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // On recomposition with an unchanged hash, h_2.m is not called.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h_2.n(0, materializer, M0_2(composer), composer, 2058660585)
        val fontWeight = FontWeight.Bold
        val fontSize = w0.n_2.p(14)
        val color = pinkDark
        Text("我的评论:", null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        a_2.d(modifier.height(4f.dp), composer)
        // A null content is replaced by an empty string, so the label and caption still show with
        // nothing between them.
        var content = entry.content
        if (content == null) {
            content = ""
        }
        Text(content, null, textDark, w0.n_2.p(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        a_2.d(modifier.height(8f.dp), composer)
        Text("来源于帖子", null, Color.Gray, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        // This single closing call matches the one startReusableNode above.
        h_2.s(composer, false, true, false, false)
    }
}
