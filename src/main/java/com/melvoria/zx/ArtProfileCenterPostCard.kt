/*
 * Draws the inside of a post card as a horizontal row padded by 10 dp: a gray article icon, an 8
 * dp gap and the post's title. It builds the row node directly through the composer. The node is
 * created from the factory on first insertion and reused afterwards. The measure policy, the
 * composition local map and the composite hash are stored on the node before its children are
 * emitted. A single helper call at the end follows the three groups and the node that were opened
 * without matching end calls here.
 */
package com.melvoria.zx

import F.Text
import F.Icon
import H.M0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import s.Z_2
import z.i0_2

internal class ArtProfileCenterPostCard(
    private val post: ArtExhibitionPost
) : Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        card: ColumnScope,
        composer: Composer?,
        changed: Int
    ) {
        // Only when the bits under mask 81 equal 16 and the composer is skipping does the card
        // keep its previous output and return early.
        if ((changed and 81) == 16) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val paddedModifier = modifier.padding(10.dp)
        val alignment = Alignment.CenterVertically
        val composerImpl = composer as Composer
        // Row layout: icon, spacer and a single-line title
        composerImpl.startReplaceableGroup(693286680)
        // The row's measure policy comes from start arrangement plus vertical centering, so the
        // children line up left to right and are centered on one axis.
        val measurePolicy = Z_2.a(Arrangement.Start, alignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val factory = o0.k_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // The applier check runs before any node is emitted; if the applier is not an Applier,
        // i0_2.o0 is called first.
        if (composerImpl.applier !is Applier<*>) {
            i0_2.o0()
        }
        composerImpl.startReusableNode()
        // On first composition a new node comes from factory; on recomposition the existing node
        // is reused, so the stored values below must be reapplied or compared each time.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        i0_2.E0(composerImpl, localMap, o0.k_2.d)
        val setCompositeHash = o0.k_2.f
        // The hash is written only on insertion or when the remembered value differs from the
        // current hash, so an unchanged row does not rewrite it.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeHash) {
            n.h_2.m(compositeHash, composerImpl, compositeHash, setCompositeHash)
        }
        // Runs the content derived from the padded modifier with a wrapper around this composer,
        // before the row's children are emitted.
        skippableContent.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.startReplaceableGroup(2058660585)
        // The icon has no content description and is tinted gray.
        Icon(Icons.Filled.Article, null, null, Color.Gray, composerImpl, 3120, 4)
        a_2.d(modifier.width(8.dp), composerImpl)
        // The title is read from the post on each run of this body, so it shows the post's current
        // title.
        val title = post.title
        Text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composerImpl, 0, 3120, 120830
        )
        // Keep this as the final call: it follows the groups and the node opened above, which have
        // no end calls in this method.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
