package com.melvoria.zx

import F.s0_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.layout.d_2
import t.b_2
import z.i0_2

/**
 * 收到的赞汇总列表项（整宽卡片）
 */
internal class LikesSummaryItem(
    private val receivedLikes: Int,
) : (b_2, m_2?, Int) -> Unit {
    override fun invoke(lazyItemScope: b_2, composer: m_2?, changed: Int) {
        // Skip when receivedLikes is unchanged and skipping is allowed.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Card colors are built from one fixed color, so the summary card does not depend on the
        // post data.
        val cardColors = s0_2.d(s_2.f, composer, 6)
        i0_2.b(
            d_2.c(T.l_2.b, 1.0f),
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
