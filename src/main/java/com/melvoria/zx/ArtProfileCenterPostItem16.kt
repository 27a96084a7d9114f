package com.melvoria.zx

import F.s0_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.internal.Lambda
import t.b_2
import z.i0_2

/**
 * Draws one post as a clickable full-width card that hands the post to onOpenPost; items must hold
 * ArtExhibitionPost values.
 */
class ArtProfileCenterPostItem16(
    private val items: List<Any?>,
    private val onOpenPost: Function1<ArtExhibitionPost, Unit>
) : Lambda<Unit>(4), Function4<b_2, Int, m_2?, Int, Unit> {
    override fun invoke(
        `this`: b_2,
        index: Int,
        composer: m_2?,
        changed: Int
    ) {
        var dirty: Int
        // When the caller gave no state for the scope, it is compared here: 4 marks it changed, 2
        // unchanged.
        if ((changed and 14) == 0) {
            dirty = (if ((composer as q_2).g(`this`)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Likewise for the index: 32 when it changed, 16 when it is the same.
        if ((changed and 112) == 0) {
            dirty = dirty or (if ((composer as q_2).e(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 731) == 146) {
            val skipping = composer as q_2
            if (skipping.G()) {
                skipping.U()
                return
            }
        }
        // The cast throws ClassCastException if the list holds anything else at this index.
        val post = items.get(index) as ArtExhibitionPost
        val composerImpl = composer as q_2
        composerImpl.a0(-369616885)
        val colors = s0_2.d(s_2.f, composerImpl, 6)
        i0_2.b(
            a_2.l(
                d_2.c(T.l_2.b, 1.0f),
                false,
                { onOpenPost(post) },
                7
            ),
            null,
            colors,
            null,
            null,
            i0_2.W(composerImpl, 2059368330, ArtProfileCenterPostCard(post)),
            composerImpl,
            196608,
            26
        )
        composerImpl.t(false)
    }
}
