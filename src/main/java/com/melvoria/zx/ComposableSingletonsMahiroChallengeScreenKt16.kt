package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda
import s.a0_2

// Note: This is how Jetpack Compose internally handles lambdas.
// We are creating a reusable singleton instance for a stable lambda.

/**
 * 「退出游戏」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt16 : Lambda<Unit>(3),
    Function3<a0_2, m_2, Int, Unit> {
    /**
     * Three-argument entry point. The scope parameter is unused, so the label is the same in every
     * caller.
     */
    override fun invoke(
        scope: a0_2,
        composer: m_2,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            // The cast throws ClassCastException unless the composer is a q_2.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        E2_2.b(
            "退出游戏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070
        )
    }
}
