/*
 * Composable card body for the battle countdown. It builds a padded, horizontally centered column
 * node by hand through the composer, then places a gray label and the remaining seconds inside it.
 * The node is created on first insertion and reused on later passes, with its measure policy,
 * local map and key hash applied to it. Because timeLeft is a constructor value, a changed
 * countdown needs a new instance.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class BattleTimerCardContent(
    private val timeLeft: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when the masked change flags equal 16 and the composer reports
        // skipping, so the earlier output stays as it was.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Column holding the label and the countdown value
        val modifier = Modifier.padding(16.dp, 8.dp)
        val alignment = Alignment.CenterHorizontally
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = s.u_2.a(Arrangement.Top, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeConstructor = o0.k_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (composer.applier !is Applier<*>) {
            z.i0_2.o0()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        z.i0_2.E0(composer, measurePolicy, o0.k_2.e)
        z.i0_2.E0(composer, localMap, o0.k_2.d)
        val setCompositeKeyHash = o0.k_2.f
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            n.h_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        n.h_2.n(0, skippableContent, H.M0_2(composer), composer, 2058660585)
        val labelStyle = composer.consume(LocalTypography).o
        F.Text(
            "剩余时间", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, composer, 390, 0, 65530
        )
        // The value is plain digits. For example, 10 shows as "10" in red because 10 <= 10, while
        // 11 shows in darkGrey.
        val valueText = timeLeft.toString()
        val valueStyle = composer.consume(LocalTypography).c
        // The value turns red once ten seconds or fewer remain
        F.Text(
            valueText, null,
            if (timeLeft <= 10) Color(0xFFE53935L) else darkGrey,
            0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            valueStyle, composer, 196608, 0, 65498
        )
        n.h_2.s(composer, false, true, false, false)
    }
}
