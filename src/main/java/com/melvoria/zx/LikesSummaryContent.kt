/*
 * Draws the received-likes summary as an 18.dp-padded, vertically centred row: a Favorite icon
 * tinted pinkDark, then bold text with the count. It reads only the receivedLikes value it was
 * built with.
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
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import s.Z_2
import z.i0_2

/**
 * 收到的赞汇总卡片内容（图标 + 点赞总数）
 */
internal class LikesSummaryContent(
    private val receivedLikes: Int,
) : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer?, changed: Int) {
        // Skips only when changed masked with 0x51 equals 16 and the composer is skipping; changed
        // 1 masks to 1 and re-runs.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val paddedModifier = modifier.padding(18f.dp)
        val verticalAlignment = Alignment.CenterVertically
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(693286680)
        val measurePolicy = Z_2.a(Arrangement.Start, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val compositionLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = o0.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // A failed applier check calls i0_2.o0() and throws NullPointerException before the node
        // starts.
        if (composerImpl.applier !is Applier<*>) {
            i0_2.o0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // A new node comes from nodeFactory on first insertion, otherwise the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        i0_2.E0(composerImpl, measurePolicy, o0.k_2.e)
        i0_2.E0(composerImpl, compositionLocals, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // n.h_2.m runs only on insertion or when the remembered value differs from
        // compositeKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Unlike the other cards, which pass the materializer and key 2058660585 to n.h_2.n, this
        // one invokes the materializer itself and opens that group on the next line; keep the two
        // in this order.
        materializer.invoke(M0_2(composerImpl), composerImpl, 0)
        composerImpl.startReplaceableGroup(2058660585)
        Icon(
            Icons.Filled.Favorite,
            null,
            null,
            pinkDark,
            composerImpl,
            3120,
            4
        )
        a_2.d(modifier.width(10f.dp), composerImpl)
        // The count is inserted as is: 0 shows 你共收到 0 个赞.
        Text(
            "你共收到 $receivedLikes 个赞",
            null,
            0L,
            0L,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            196608,
            0,
            131038
        )
        // The one closing call; no endReplaceableGroup for 2058660585 appears in this method.
        n.h_2.s(composerImpl, false, true, false, false)
    }
}
