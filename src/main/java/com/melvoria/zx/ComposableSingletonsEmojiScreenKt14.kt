/*
 * Supplies a fixed slot with no scope that shows the prompt "要保存这张表情包到相册吗？". It uses the same 0xb
 * skip test as the other two-argument slots.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object ComposableSingletonsEmojiScreenKt14 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // Returning after skipToGroupEnd leaves out the Text call, so the output from the
                // last run stays in place.
                return
            }
        }
        Text("要保存这张表情包到相册吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }    
}
