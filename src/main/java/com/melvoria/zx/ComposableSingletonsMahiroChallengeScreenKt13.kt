package com.melvoria.zx

import F.E2_2
import F.H2_2
import F.I2_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda
import s.a0_2

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 「下一关」按钮内容（使用主题排版的 h 样式）
 */
internal object ComposableSingletonsMahiroChallengeScreenKt13 : Lambda<Unit>(3),
    Function3<a0_2, m_2, Int, Unit> {
    /**
     * Three-argument entry point. The first parameter is never read, and the body depends only on
     * the composer and the change mask.
     */
    override fun invoke(
        scope: a0_2,
        composer: m_2,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            // This cast throws ClassCastException if the composer is not a q_2.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val localTypography = I2_2.a
        // The style is read through the composer, so this text follows whatever q_2.m resolves for
        // I2_2.a at this point.
        val style = ((composer as q_2).m(localTypography) as H2_2).h
        E2_2.b(
            "下一关", null, 0L, 0L, null, A0.m_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 196614, 0, 65502
        )
    }
}
