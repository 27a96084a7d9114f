/*
 * Emits a lazy-list item that builds one layout node by hand and then calls m1_2.a inside it with
 * fixed arguments and pinkTheme. The work runs in order. It opens groups and gets a measure policy
 * from s.o_2.c for center alignment. It creates or reuses the node, then writes the policy, the
 * composition locals and the key hash into the node. Next it invokes the value that
 * androidx.compose.ui.layout.a_2.i built from the modifier, and last it makes the inner call. At
 * the end, n.h_2.s receives the composer and four flags.
 */
package com.melvoria.zx

import F.m1_2
import H.M0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import o0.j_2
import z.i0_2

internal object ComposableSingletonsVoiceContestScreenKt4 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The 16 dp padding comes after fillMaxWidth(1.0f) in the chain, so it is applied inside
        // the full available width rather than added to it.
        val modifier: Modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
        val alignment: Alignment = Alignment.Center
        // These group keys are opened in the same order on every run. Changing either key or their
        // order changes how the composer matches this slot on later runs.
        composer.startReplaceableGroup(733328855)
        val measurePolicy: MeasurePolicy = s.o_2.c(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compoundKey = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory: j_2 = o0.k_2.b
        val content: P.c_2 = androidx.compose.ui.layout.a_2.i(modifier)
        // The layout node can only be emitted with the expected applier
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new node comes from nodeFactory; on later runs the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, localMap, o0.k_2.d)
        val keyHashSetter: o0.i_2 = o0.k_2.f
        // The key hash is written on first insert, or when the remembered value no longer equals
        // compoundKey, so recompositions with an unchanged key skip the write.
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            n.h_2.m(compoundKey, composer, compoundKey, keyHashSetter)
        }
        // This runs only after the node and its properties are set, so it always sees the node
        // that was just created or reused.
        content.invoke(M0_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        m1_2.a(0.0f, 0, 48, 29, pinkTheme, 0L, composer, null)
        n.h_2.s(composer, false, true, false, false)
    }
}
