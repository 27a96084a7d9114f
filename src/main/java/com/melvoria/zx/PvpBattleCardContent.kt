/*
 * Draws a 150 dp box with 24 dp padding, with one 100 dp child coloured babyBlue centred inside
 * it. It works directly through the composer's group and node calls, so their order matters. First
 * the groups open and the measure policy is built. Next the layout node is created or reused, and
 * its measure policy, local map and key hash are set. Only after that do the modifier materializer
 * and the child run, and the final n.h_2.s call comes last.
 */
package com.melvoria.zx

import F.m1_2
import H.M0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import o0.j_2
import z.i0_2

/** Card content: a baby-blue element centred in a padded box. */
internal object PvpBattleCardContent : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // Worked check: 0x51 is 81. With changed = 16, 16 and 81 gives 16, so the content may skip
        // while the composer is skipping. With changed = 17 the result is 17, and the box is
        // emitted again.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Size comes before padding, so the outer box stays 150 dp. Taking 24 dp from each side
        // leaves 150 − 48 = 102 dp for content, which is room for the 100 dp child.
        val boxModifier: Modifier = Modifier.size(150.dp).padding(24.dp)
        val contentAlignment: Alignment = Alignment.Center
        // Inlined Box layout
        composer.startReplaceableGroup(733328855)
        val measurePolicy: MeasurePolicy = s.o_2.c(contentAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val factory: j_2 = o0.k_2.b
        val materializer: P.c_2 = androidx.compose.ui.layout.a_2.i(boxModifier)
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused. The setters that follow therefore run on both paths.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, localMap, o0.k_2.d)
        val setCompositeKeyHash: o0.i_2 = o0.k_2.f
        // The hash is written only on first insertion or when the remembered value no longer
        // equals the current compound key hash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, materializer, M0_2(composer), composer, 2058660585)
        val innerModifier: Modifier = Modifier.size(100.dp)
        m1_2.a(8, 0, 438, 24, babyBlue, 0L, composer, innerModifier)
        n.h_2.s(composer, false, true, false, false)
    }
}
