package com.melvoria.zx

import F.E2_2
import F.N0_2
import H.Composer
import H.ComposerImpl
import L2.a_2
import T.l_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.internal.Lambda
import s.RowScope

/**
 * Draws the icon from a_2.J() at 16, then a 4-unit spacer, then the label "保存选中". The row order is
 * icon, gap, text.
 */
object ComposableSingletonsEmojiScreenKt6 : Lambda<Unit>(3), Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The sized modifier is a third argument, so the trailing values are 432, 8 instead of 48,
        // 12 and must change with it.
        N0_2.b(a_2.J(), null, d_2.j(l_2.b, 16), 0L, composer, 432, 8)
        // Removing this spacer would place the label directly against the icon.
        androidx.compose.foundation.layout.a_2.d(d_2.m(l_2.b, 4), composer)
        E2_2.b("保存选中", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
