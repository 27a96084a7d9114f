package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 标题文字「确认退出？」
 */
internal object ComposableSingletonsMahiroChallengeScreenKt18 : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    /**
     * Two-argument form, so the mask differs from the three-argument buttons: 0xb here instead of
     * 0x51.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            // Non-q_2 composers fail this cast.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        E2_2.b(
            "确认退出？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070
        )
    }
}
