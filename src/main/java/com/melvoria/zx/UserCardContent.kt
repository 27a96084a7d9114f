/*
 * Emits a card body through the Compose runtime. The outer row has 16 dp padding and top
 * alignment, and holds a 40 dp avatar, a 12 dp width element and a column. The column stacks a
 * bold 14 user name, the entry content in textDark and a gray date of size 12, with 4 dp height
 * elements between them. Each layout node opens two groups, creates or reuses a node, then sets
 * its policy, locals and key hash.
 */
package com.melvoria.zx

import F.Text
import H.M0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

/** Card body showing another user's voice entry: avatar, name, content and date. */
class UserCardContent(
    private val entry: VoiceEntry,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Only bits 1, 16 and 64 of changed matter. For example, changed 80 gives 80 and 81 = 80, not
     * 16, so the content is emitted even when skipping is possible.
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
        val rowAlignment = Alignment.Top
        // These fixed keys identify the row's groups across recompositions; the column repeats the
        // pattern with its own keys.
        composer.startReplaceableGroup(693286680)
        val rowMeasurePolicy = Z_2.a(rowArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // If the applier is not an Applier, i0_2.o0 runs and a NullPointerException follows, so no
        // node is created.
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // Inserting means first composition, so a new node comes from nodeFactory; otherwise the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, rowMeasurePolicy, o0.k_2.e)
        i0_2.E0(composer, currentCompositionLocalMap, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // The hash is passed to h_2.m only on insert or when it differs from the remembered value.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h_2.n(0, materializer, M0_2(composer), composer, 2058660585)
        // The avatar is fixed at 40 dp square, followed by a call that takes a 12 dp width
        // modifier.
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
        val userName = entry.userName
        val fontWeight = FontWeight.Bold
        // The size value 14 and the bold weight apply to the name only.
        Text(userName, null, 0L, w0.n_2.p(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030)
        a_2.d(modifier.height(4f.dp), composer)
        var content = entry.content
        // A null content becomes an empty string, so Text always gets a String, and the 4 dp
        // height elements around it are still emitted.
        if (content == null) {
            content = ""
        }
        val color = textDark
        Text(content, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
        a_2.d(modifier.height(4f.dp), composer)
        // At most 10 leading characters are kept: a 19-character timestamp shows 10, and a shorter
        // one shows whole.
        val date = entry.timestamp.take(10)
        Text(date, null, Color.Gray, w0.n_2.p(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        // Both closing calls come last, one for each startReusableNode above, because nothing
        // follows the column inside the row.
        h_2.s(composer, false, true, false, false)
        h_2.s(composer, false, true, false, false)
    }
}
