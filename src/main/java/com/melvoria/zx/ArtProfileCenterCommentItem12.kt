/*
 * Renders one lazy-list row for a comment. It reads the entry at the index, casts it to
 * ArtExhibitionComment and shows it in a full-width card with a white-based color set, whose body
 * is CommentCardContent built for that comment. The change bits are checked first, so an unchanged
 * row can return before the list is read.
 */
package com.melvoria.zx

import F.s0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import z.i0_2

class ArtProfileCenterCommentItem12(
    private val items: List<Any?>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        `this`: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var dirty: Int
        // When the bits under mask 14 are zero, the caller gave no state for the scope, so it is
        // compared here: 4 marks a change, 2 marks no change.
        if ((changed and 14) == 0) {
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
        // Throws if index is outside items or if the element there is not an ArtExhibitionComment.
        val comment = items.get(index) as ArtExhibitionComment
        val composerImpl = composer as Composer
        // Pairs with the endReplaceableGroup after the card, so the card's output stays inside one
        // group.
        composerImpl.startReplaceableGroup(-369618505)
        val colors = s0_2.d(Color.White, composerImpl, 6)
        i0_2.b(
            Modifier.fillMaxWidth(1.0f),
            null,
            colors,
            null,
            null,
            i0_2.W(composerImpl, 195068985, CommentCardContent(comment)),
            composerImpl,
            196614,
            26
        )
        composerImpl.endReplaceableGroup()
    }
}
