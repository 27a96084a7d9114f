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
 * 「返回主菜单」按钮内容（使用主题排版的 j 样式）
 */
internal object ComposableSingletonsMahiroChallengeScreenKt14 : Lambda<Unit>(3),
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
            // This cast throws ClassCastException for any composer that is not a q_2.
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        val localTypography = I2_2.a
        // The style is looked up at composition time from I2_2.a rather than fixed once when the
        // object is created.
        val style = ((composer as q_2).m(localTypography) as H2_2).j
        E2_2.b(
            "返回主菜单", null, s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 390, 0, 65530
        )
    }
}
