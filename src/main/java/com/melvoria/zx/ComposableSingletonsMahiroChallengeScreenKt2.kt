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
 * 「拒绝」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt2 : Lambda<Unit>(3),
    Function3<a0_2, m_2, Int, Unit> {
    /**
     * Three-argument entry point. The scope parameter is never read.
     */
    override fun invoke(
        scope: a0_2,
        composer: m_2,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            // The cast throws ClassCastException for a composer that is not a q_2.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val unusedColorField = s_2.k
        // The colour is taken from s_2.d, the same value used by the cancel label and the
        // back-to-menu label.
        E2_2.b(
            "拒绝", null, s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            390, 0, 131066
        )
    }
}
