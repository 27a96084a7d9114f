package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import Z.s_2
import kotlin.jvm.internal.Lambda
import s.a0_2

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 「返回挑战」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt15 : Lambda<Unit>(3),
    Function3<a0_2, m_2, Int, Unit> {
    /**
     * Three-argument entry point. Only the composer and the mask influence the output.
     */
    override fun invoke(
        scope: a0_2,
        composer: m_2,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            // Non-q_2 composers fail here with ClassCastException.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val unusedColorField = s_2.k
        // No typography style is passed here, unlike the neighbouring buttons that read one
        // through the composer.
        E2_2.b(
            "返回挑战", null, s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 390, 0, 131066
        )
    }
}
