package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.M0_2
import H.m_2
import H.q_2
import Z.s_2
import s.a0_2
import t.b_2

object `ComposableSingletons$VoiceDetailKt` {
    /**
     * Icon content whose description reads "Back"; the slot it fills is decided by the caller.
     */
    internal val lambda_1: Function2<*, *, *> = P.c_2(
        -767747822,
        skippable@{ composer: m_2, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            N0_2.b(L2.c_2.x(), "Back", null, 0L, composer, 48, 12)
        },
        false
    )

    internal val lambda_2: Function2<*, *, *> = P.c_2(
        -1902509143,
        skippable@{ composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            // Passing s_2.d sets the tint, which changes the masks to 3120 and 4 compared with the
            // "Back" icon above.
            N0_2.b(L2.c_2.y(), "Cancel", null, s_2.d, composer, 3120, 4)
        },
        false
    )

    internal val lambda_3: Function3<*, *, *, *> = P.c_2(
        -1806691222,
        skippable@{ rowScope: a0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            E2_2.b(
                "重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        },
        false
    )

    internal val lambda_4: Function3<*, *, *, *> = P.c_2(
        1825798887,
        skippable@{ itemScope: b_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            // Fills the width fully (1.0f) and then applies 32 to the box, so the empty-list text
            // sits inside a padded full-width area.
            val modifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.d_2.c(T.l_2.b, 1.0f),
                32
            )
            val alignment = T.a_2.p
            val composerImpl = composer as q_2
            // Inlined box layout holding the empty-list text
            composerImpl.a0(733328855)
            val measurePolicy = s.o_2.c(alignment, false, composerImpl)
            composerImpl.a0(-1323940314)
            val compositeKeyHash = composerImpl.P_3
            val localMap = composerImpl.p()
            val nodeFactory = o0.k_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
            // Checks that the composer's target node type is H.d_2 before a node is emitted, and
            // signals an error otherwise.
            if (composerImpl.a !is H.d_2) {
                z.i0_2.o0()
            }
            composerImpl.d0()
            // On first insertion a new node is created from the factory; on later passes the
            // existing node is reused.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            z.i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
            z.i0_2.E0(composerImpl, localMap, o0.k_2.d)
            val setCompositeKeyHash = o0.k_2.f
            // The key hash is written only on insertion or when it has changed, which avoids
            // redundant writes on every pass.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            n.h_2.n(0, skippableUpdate, M0_2(composerImpl), composerImpl, 2058660585)
            E2_2.b(
                "暂无评论，快来抢沙发~", null, s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 390, 0, 131066
            )
            // Closes the node and the groups opened above, in reverse order.
            n.h_2.s(composerImpl, false, true, false, false)
        },
        false
    )

    internal val lambda_5: Function3<*, *, *, *> = P.c_2(
        -51913593,
        skippable@{ rowScope: a0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            // s_2.g is passed as the text colour, so "删除" is drawn differently from "取消", which
            // uses defaults.
            E2_2.b(
                "删除", null, s_2.g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 390, 0, 131066
            )
        },
        false
    )

    internal val lambda_6: Function3<*, *, *, *> = P.c_2(
        236905797,
        skippable@{ rowScope: a0_2, composer: m_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            E2_2.b(
                "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        },
        false
    )

    internal val lambda_7: Function2<*, *, *> = P.c_2(
        1376501408,
        skippable@{ composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            E2_2.b(
                "确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        },
        false
    )

    internal val lambda_8: Function2<*, *, *> = P.c_2(
        1520911103,
        skippable@{ composer: m_2, changed: Int ->
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as q_2
                if (composerImpl.G()) {
                    composerImpl.U()
                    return@skippable
                }
            }
            E2_2.b(
                "确定要删除这条评论吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070
            )
        },
        false
    )
}
