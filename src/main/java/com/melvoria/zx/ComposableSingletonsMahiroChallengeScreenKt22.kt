package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 「设置」文字
 */
internal object ComposableSingletonsMahiroChallengeScreenKt22 : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    /**
     * Two-argument form, which uses the 0xb mask.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            // This cast throws ClassCastException unless the composer is a q_2.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val unusedFontWeight = A0.m_2.m
        val fontWeight = A0.m_2.q
        // Colour and weight are fixed here, and no typography style is read, unlike the rules
        // title.
        E2_2.b(
            "设置", null, sakuraPink, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 196998, 0, 131034
        )
    }
}
