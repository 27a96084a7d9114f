package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 设置图标
 */
internal object ComposableSingletonsMahiroChallengeScreenKt5 : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    /**
     * Two-argument form, which uses the 0xb mask.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // "Settings" is passed as the description string next to the image.
        N0_2.b(L2.c_2.N(), "Settings", null, sakuraPink, composer, 3120, 4)
    }
}
