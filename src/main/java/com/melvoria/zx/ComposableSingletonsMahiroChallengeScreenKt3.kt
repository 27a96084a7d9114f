package com.melvoria.zx

import F.E2_2
import F.H2_2
import F.I2_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 标题文字「参赛规则」
 */
internal object ComposableSingletonsMahiroChallengeScreenKt3 : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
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
        val localTypography = I2_2.a
        // Takes the g style through the composer. The start button in the Kt6 file uses the same
        // one.
        val style = ((composer as q_2).m(localTypography) as H2_2).g
        val fontWeight = A0.m_2.q
        E2_2.b(
            "参赛规则", null, sakuraPink, 0L, null, fontWeight, null, 0L, null, null, 0L,
            0, false, 0, 0, null, style, composer, 196998, 0, 65498
        )
    }
}
