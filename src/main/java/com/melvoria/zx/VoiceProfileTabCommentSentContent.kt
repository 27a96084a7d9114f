package com.melvoria.zx

import F.E2_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.layout.a_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import n.h_2
import s.u_2
import s.v_2
import z.i0_2

/** Card body showing the user's own comment on a post. */
class VoiceProfileTabCommentSentContent(
    private val entry: VoiceEntry,
) : Lambda<Unit>(3), Function3<v_2, m_2, Int, Unit> {
    /**
     * Lays out a column: a bold pink label, the comment text, then a small grey source line.
     */
    override fun invoke(scope: v_2, composer: m_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 81) == 16 && (composer as q_2).G()) {
            composer.U()
            return
        }
        val modifier = T.l_2.b
        val paddedModifier = a_2.n(modifier, 16f)
        val entryLocal = entry
        val arrangement = s.i_2.c
        val alignment = T.a_2.x
        val composer = composer as q_2
        // The group keys opened here must be closed in matching order by the final call that ends
        // the node and its groups.
        composer.a0(-483455358)
        val measurePolicy = u_2.a(arrangement, alignment, composer)
        composer.a0(-1323940314)
        val compositeKeyHash = composer.P_3
        val currentCompositionLocalMap = composer.p()
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // A node can only be emitted into the expected applier type; any other applier aborts
        // composition.
        if (composer.a !is d_2) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.d0()
        // While inserting, a new layout node is created; on recomposition the existing node is
        // reused.
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.p0()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, currentCompositionLocalMap, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // The key hash is written only on insert or when it changed, to avoid redundant updates.
        if (composer.O || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
            h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h_2.n(0, materializer, M0_2(composer), composer, 2058660585)
        val fontWeight = A0.m_2.q
        val fontSize = w0.n_2.p(14)
        val color = pinkDark
        E2_2.b("我的评论:", null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 4f), composer)
        // A null comment is shown as empty text rather than failing.
        var content = entryLocal.content
        if (content == null) {
            content = ""
        }
        E2_2.b(content, null, textDark, w0.n_2.p(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composer)
        E2_2.b("来源于帖子", null, s_2.d, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        h_2.s(composer, false, true, false, false)
    }
}
