package com.melvoria.zx

import F.Text
import H.M0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import o0.j_2
import z.i0_2

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt4 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt4()
    }

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(itemScope as LazyItemScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The modifier makes the box fill the full width and applies 32f padding. The text inside
        // is aligned by Alignment.Center.
        val modifier: Modifier = Modifier.fillMaxWidth(1.0f).padding(32f.dp)
        val alignment: Alignment = Alignment.Center
        // The group keys 733328855 and -1323940314 must pair with the end calls in n.h_2.s at the
        // bottom. If a start or end is removed, the composer's group stack gets out of step.
        composer.startReplaceableGroup(733328855)
        val measurePolicy: MeasurePolicy = s.o_2.c(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory: j_2 = o0.k_2.b
        val content: P.c_2 = androidx.compose.ui.layout.a_2.i(modifier)
        // The node can only be emitted through an applier of type Applier<*>. Any other applier fails
        // before any node is created.
        if (composer.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // While inserting, a fresh node is created from nodeFactory; otherwise the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i0_2.E0(composer, measurePolicy, o0.k_2.e)
        i0_2.E0(composer, localMap, o0.k_2.d)
        val setKeyHash: o0.i_2 = o0.k_2.f
        // The key hash is written only on insert or when it differs from the stored one, so an
        // unchanged hash costs no update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        n.h_2.n(0, content, M0_2(composer), composer, 2058660585)
        // 390 marks the text and colour as static. Color.Gray is the colour applied to the empty-list
        // message.
        Text("暂无邮件", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 390, 0, 131066)
        // This closes the groups and node opened above in reverse order, and it must stay last.
        n.h_2.s(composer, false, true, false, false)
    }
}
