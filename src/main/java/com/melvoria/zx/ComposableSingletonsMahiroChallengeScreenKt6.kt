package com.melvoria.zx

import F.E2_2
import F.H2_2
import F.I2_2
import H.m_2
import H.q_2
import Z.s_2
import kotlin.jvm.internal.Lambda
import s.a0_2

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 「开始闯关」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt6 : Lambda<Unit>(3),
    Function3<a0_2, m_2, Int, Unit> {
    /**
     * Three-argument entry point. The scope parameter is unused.
     */
    override fun invoke(
        scope: a0_2,
        composer: m_2,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            // This cast throws ClassCastException unless the composer is a q_2.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val localTypography = I2_2.a
        // Uses the same g style as the rules title, so editing that style changes both.
        val style = ((composer as q_2).m(localTypography) as H2_2).g
        val fontWeight = A0.m_2.q
        E2_2.b(
            "开始闯关", null, s_2.f, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 196998, 0, 65498
        )
    }
}
