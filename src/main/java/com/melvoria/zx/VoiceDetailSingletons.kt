package com.melvoria.zx

import F.Text
import F.Icon
import H.M0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object `ComposableSingletons$VoiceDetailKt` {
    /**
     * Icon content whose description reads "Back"; the slot it fills is decided by the caller.
     */
    internal val lambda_1: Function2<*, *, *> = P.c_2(
        -767747822,
        skippable@{ composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            Icon(Icons.Filled.ArrowBack, "Back", null, 0L, composer, 48, 12)
        },
        false
    )

    internal val lambda_2: Function2<*, *, *> = P.c_2(
        -1902509143,
        skippable@{ composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            // Passing Color.Gray sets the tint, which changes the masks to 3120 and 4 compared with the
            // "Back" icon above.
            Icon(Icons.Filled.Close, "Cancel", null, Color.Gray, composer, 3120, 4)
        },
        false
    )

    internal val lambda_3: Function3<*, *, *, *> = P.c_2(
        -1806691222,
        skippable@{ rowScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            Text(
                "重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        },
        false
    )

    internal val lambda_4: Function3<*, *, *, *> = P.c_2(
        1825798887,
        skippable@{ itemScope: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            // Fills the width fully (1.0f) and then applies 32 to the box, so the empty-list text
            // sits inside a padded full-width area.
            val modifier = Modifier.fillMaxWidth(1.0f).padding(32.dp)
            val alignment = Alignment.Center
            // Inlined box layout holding the empty-list text
            composer.startReplaceableGroup(733328855)
            val measurePolicy = s.o_2.c(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = o0.k_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
            // Checks that the composer's target node type is Applier<*> before a node is emitted, and
            // signals an error otherwise.
            if (composer.applier !is Applier<*>) {
                z.i0_2.o0()
            }
            composer.startReusableNode()
            // On first insertion a new node is created from the factory; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            z.i0_2.E0(composer, measurePolicy, o0.k_2.e)
            z.i0_2.E0(composer, localMap, o0.k_2.d)
            val setCompositeKeyHash = o0.k_2.f
            // The key hash is written only on insertion or when it has changed, which avoids
            // redundant writes on every pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            n.h_2.n(0, skippableUpdate, M0_2(composer), composer, 2058660585)
            Text(
                "暂无评论，快来抢沙发~", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 390, 0, 131066
            )
            // Closes the node and the groups opened above, in reverse order.
            n.h_2.s(composer, false, true, false, false)
        },
        false
    )

    internal val lambda_5: Function3<*, *, *, *> = P.c_2(
        -51913593,
        skippable@{ rowScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            // Color.Red is passed as the text colour, so "删除" is drawn differently from "取消", which
            // uses defaults.
            Text(
                "删除", null, Color.Red, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 390, 0, 131066
            )
        },
        false
    )

    internal val lambda_6: Function3<*, *, *, *> = P.c_2(
        236905797,
        skippable@{ rowScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            Text(
                "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        },
        false
    )

    internal val lambda_7: Function2<*, *, *> = P.c_2(
        1376501408,
        skippable@{ composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            Text(
                "确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        },
        false
    )

    internal val lambda_8: Function2<*, *, *> = P.c_2(
        1520911103,
        skippable@{ composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            Text(
                "确定要删除这条评论吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070
            )
        },
        false
    )
}
