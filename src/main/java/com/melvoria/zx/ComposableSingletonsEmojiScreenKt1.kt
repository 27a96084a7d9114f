package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import T2.k_2
import f3.f_2
import kotlin.jvm.internal.Lambda
import s.a0_2

/** Lambda composable singletons for EmojiScreenKt. */
internal class ComposableSingletonsEmojiScreenKt1 : Lambda<Any?>(3), f_2 {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsEmojiScreenKt1()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as a0_2, composer as m_2, (changed as Number).toInt())
        return k_2.a
    }

    fun invoke(scope: a0_2, composer: m_2, changed: Int) {
        // The scope argument is ignored; the check only decides whether the fixed label can be
        // skipped.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // 6 marks the literal as static, and 131070 defaults all optional text parameters.
        E2_2.b("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070)
    }
}
