package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.M0_2
import H.d_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.layout.a_2
import kotlin.jvm.internal.Lambda
import s.Z_2
import s.v_2
import z.i0_2

/**
 * Draws one post as a row, wrapping its icon, spacer and title; only the post's title is read
 * here.
 */
internal class ArtProfileCenterPostCard(
    private val post: ArtExhibitionPost
) : Lambda<Unit>(3), Function3<v_2, m_2?, Int, Unit> {
    override fun invoke(
        card: v_2,
        composer: m_2?,
        changed: Int
    ) {
        // Bits 81 cover the changed-state of the card scope and force flags; 16 means nothing
        // changed, so a skipping composer can reuse the previous output.
        if ((changed and 81) == 16) {
            val skipping = composer as q_2
            if (skipping.G()) {
                skipping.U()
                return
            }
        }
        val modifier = T.l_2.b
        val paddedModifier = a_2.n(modifier, 10)
        val alignment = T.a_2.v
        val composerImpl = composer as q_2
        // Row layout: icon, spacer and a single-line title
        composerImpl.a0(693286680)
        val measurePolicy = Z_2.a(s.i_2.a, alignment, composerImpl)
        composerImpl.a0(-1323940314)
        val compositeHash = composerImpl.P_3
        val localMap = composerImpl.p()
        val factory = o0.k_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // The layout node must be built under the expected applier; any other applier is rejected
        // before the node is emitted.
        if (composerImpl.a !is d_2) {
            i0_2.o0()
        }
        composerImpl.d0()
        // While inserting, a new node comes from the factory; otherwise the existing node is
        // reused in place.
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.p0()
        }
        i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        i0_2.E0(composerImpl, localMap, o0.k_2.d)
        val setCompositeHash = o0.k_2.f
        // The composite hash is only rewritten on insert or when it differs, avoiding a redundant
        // update on every recomposition.
        if (composerImpl.O || composerImpl.P() != compositeHash) {
            n.h_2.m(compositeHash, composerImpl, compositeHash, setCompositeHash)
        }
        skippableContent.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.a0(2058660585)
        N0_2.b(L2.c_2.C(), null, null, s_2.d, composerImpl, 3120, 4)
        a_2.d(androidx.compose.foundation.layout.d_2.m(modifier, 8), composerImpl)
        val title = post.title
        // The title is capped at one line and the 2 selects ellipsis overflow, so long titles are
        // truncated rather than wrapped.
        E2_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composerImpl, 0, 3120, 120830
        )
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
