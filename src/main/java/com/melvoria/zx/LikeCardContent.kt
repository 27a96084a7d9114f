/*
 * Emits a card body by hand through the Compose runtime. It builds a row with 16 dp padding,
 * vertically centred. The row holds a 40 dp avatar, a 12 dp width element, then a column with a
 * bold message and a gray date, and it ends with a favorite icon tinted pinkDark. The row and the
 * column each follow the same steps: open two replaceable groups, create or reuse a node, then
 * apply its policy, locals and key hash.
 */
package com.melvoria.zx

import F.Text
import F.Icon
import H.M0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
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
import s.Z_2
import s.u_2
import z.i0_2

/** Card body telling that another user liked one of the user's voices. */
class LikeCardContent(
    private val entry: VoiceEntry,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Only bits 1, 16 and 64 of changed are tested. For example, 18 and 81 gives 16, so skipping
     * is allowed, while 17 and 81 gives 17, so the body is emitted.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val paddedModifier = modifier.padding(16f.dp)
        val rowArrangement = Arrangement.Start
        val rowAlignment = Alignment.CenterVertically
        // These fixed group keys let the composer match this row's groups on each recomposition.
        // The column below opens its own pair with -483455358 and -1323940314.
        composer.startReplaceableGroup(693286680)
        val rowMeasurePolicy = Z_2.a(rowArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // Without an Applier, i0_2.o0 runs and a NullPointerException is thrown, so the node steps
        // below run only when an Applier is present.
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On the first composition a node comes from nodeFactory; on later ones useNode reuses the
        // existing node.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, rowMeasurePolicy, o0.k_2.e)
        i0_2.E0(composer, currentCompositionLocalMap, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // h_2.m runs only while inserting or when the remembered hash differs, so an unchanged
        // hash skips that call on recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h_2.n(0, materializer, M0_2(composer), composer, 2058660585)
        // The avatar gets a fixed 40 dp square, and the next call receives a 12 dp width modifier.
        UserAvatar(entry.userAvatar, modifier.size(40f.dp), composer, 48, 0)
        a_2.d(modifier.width(12f.dp), composer)
        val columnArrangement = Arrangement.Top
        val columnAlignment = Alignment.Start
        composer.startReplaceableGroup(-483455358)
        val columnMeasurePolicy = u_2.a(columnArrangement, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash2 = composer.compoundKeyHash
        val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
        val materializer2 = androidx.compose.ui.layout.a_2.i(modifier)
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, columnMeasurePolicy, o0.k_2.e)
        i0_2.E0(composer, currentCompositionLocalMap2, o0.k_2.d)
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
            h_2.m(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
        }
        h_2.n(0, materializer2, M0_2(composer), composer, 2058660585)
        // The message is whatever h_2.j returns for the user name and the fixed suffix.
        val message = h_2.j(entry.userName, " 赞了你的语音")
        val color = textDark
        val fontWeight = FontWeight.Bold
        Text(message, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034)
        // take(10) keeps at most the first 10 characters: a 19-character timestamp shows 10, a
        // 6-character one shows whole, and an empty one shows nothing.
        val date = entry.timestamp.take(10)
        Text(date, null, Color.Gray, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        // There are two h_2.s calls, one for each startReusableNode above. This one comes after
        // the column's texts, so the following a_2.d call and the icon are emitted after the
        // column.
        h_2.s(composer, false, true, false, false)
        a_2.d(RowScope.a(modifier), composer)
        // No content description is given (null), and the tint is pinkDark.
        Icon(Icons.Filled.Favorite, null, null, pinkDark, composer, 3120, 4)
        h_2.s(composer, false, true, false, false)
    }
}
