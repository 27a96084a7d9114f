/*
 * Supplies a fixed slot with no scope that shows the label "保存图片". It draws the label again unless
 * the changed flags and the composer allow a skip.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object ComposableSingletonsEmojiScreenKt13 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // Only a masked value of exactly 2 reaches this cast. For example, changed 2 passes,
            // while 3 fails because bit 0 is set.
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        Text("保存图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
