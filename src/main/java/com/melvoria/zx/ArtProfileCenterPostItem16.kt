/*
 * Renders one lazy-list row for a post as a clickable, full-width card with a white-based color
 * set and no shape passed. The card body is ArtProfileCenterPostCard, which shows the post's icon
 * and title. A click calls onOpenPost with the post read from items at this row's index.
 */
package com.melvoria.zx

import F.s0_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import z.i0_2

class ArtProfileCenterPostItem16(
    private val items: List<Any?>,
    private val onOpenPost: Function1<ArtExhibitionPost, Unit>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        `this`: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var dirty: Int
        if ((changed and 14) == 0) {
            // When the bits under mask 14 are zero, the scope is compared here: 4 marks a change,
            // 2 marks none.
            dirty = (if ((composer as Composer).changed(`this`)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The index follows the same scheme under mask 112, where 32 marks a change and 16 marks
        // none.
        if ((changed and 112) == 0) {
            dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 731) == 146) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // Throws if index is outside items or if the element there is not an ArtExhibitionPost.
        val post = items.get(index) as ArtExhibitionPost
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(-369616885)
        val colors = s0_2.d(Color.White, composerImpl, 6)
        // The click lambda captures this post, so onOpenPost receives the post read for this
        // index.
        i0_2.b(
            a_2.l(
                Modifier.fillMaxWidth(1.0f),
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
        composerImpl.endReplaceableGroup()
    }
}
