/*
 * Builds the exit dialog's title row. A row node is created or reused and given a start-arranged,
 * vertically centred measure policy. It then holds a red info icon, an 8 dp width call and the
 * 确认退出？ ("confirm exit?") text, in that order. All node setup must finish before the materializer
 * and the children run inside the groups opened above.
 */
package com.melvoria.zx

import F.Text
import F.Icon
import H.M0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import o0.j_2
import s.Z_2
import z.i0_2

/** Exit dialog title: a red icon followed by the confirmation text in a row. */
internal object PvpBattleExitDialogContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 0xb is 11. With changed = 2, 2 and 11 gives 2, so the row may skip while the composer is
        // skipping. With changed = 3 the result is 3, and the row is rebuilt.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
        // Inlined Row layout
        composer.startReplaceableGroup(693286680)
        val measurePolicy: MeasurePolicy = Z_2.a(Arrangement.Start, verticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val factory: j_2 = o0.k_2.b
        // The bare Modifier is passed, so the row itself gets no size, padding or other modifier.
        val materializer: P.c_2 = androidx.compose.ui.layout.a_2.i(Modifier)
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, localMap, o0.k_2.d)
        val setCompositeKeyHash: o0.i_2 = o0.k_2.f
        // The key hash is set only when inserting or when the remembered value differs, so
        // unchanged recompositions leave it alone.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(M0_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The content description is null. 0xFFE53935 has alpha FF, so this red is fully opaque.
        Icon(Icons.Filled.Info, null, null, Color(0xFFE53935L), composer, 3120, 4)
        androidx.compose.foundation.layout.a_2.d(Modifier.width(8.dp), composer)
        Text("确认退出？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        n.h_2.s(composer, false, true, false, false)
    }
}
