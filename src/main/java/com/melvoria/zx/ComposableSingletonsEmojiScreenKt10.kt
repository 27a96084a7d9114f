package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import L2.a_2
import T2.k_2
import f3.f_2
import kotlin.jvm.internal.Lambda
import s.s_2

/** Lambda composable singletons for EmojiScreenKt. */
internal class ComposableSingletonsEmojiScreenKt10 : Lambda<Any?>(3), f_2 {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsEmojiScreenKt10()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as s_2, composer as m_2, (changed as Number).toInt())
        return k_2.a
    }

    /**
     * The scope is of type s_2 here, unlike the a0_2 scope used by the button label lambdas.
     */
    fun invoke(scope: s_2, composer: m_2, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // 48 marks the content description as static, and 12 defaults the modifier and tint.
        N0_2.b(a_2.C(), "Downloads", null, 0L, composer, 48, 12)
    }
}
