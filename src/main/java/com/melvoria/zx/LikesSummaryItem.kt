/*
 * Shows LikesSummaryContent inside a full-width card whose colour value is built from Color.White,
 * creating a new content object from receivedLikes on every run that is not skipped.
 */
package com.melvoria.zx

import F.s0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import z.i0_2

/**
 * 收到的赞汇总列表项（整宽卡片）
 */
internal class LikesSummaryItem(
    private val receivedLikes: Int,
) : (LazyItemScope, Composer?, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer?, changed: Int) {
        // Same 0x51 and 16 skip rule as the content.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val cardColors = s0_2.d(Color.White, composer, 6)
        // composer!! throws on a null composer; 1413782389 is the fixed key given with the
        // content.
        i0_2.b(
            Modifier.fillMaxWidth(1.0f),
            null,
            cardColors,
            null,
            null,
            i0_2.W(composer!!, 1413782389, LikesSummaryContent(receivedLikes)),
            composer,
            196614,
            26,
        )
    }
}
