/*
 * Supplies a slot with no scope that shows the label "跳转到页码". It draws the label again only when
 * the skip test fails.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object ComposableSingletonsEmojiScreenKt8 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // This line is reached when the masked flags differ from 2 or the composer is not
        // skipping. For example, changed 3 always draws.
        Text("跳转到页码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
