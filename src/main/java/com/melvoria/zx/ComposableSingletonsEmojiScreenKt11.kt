package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import T2.k_2
import Z.s_2
import androidx.compose.foundation.layout.d_2
import d0.f_2
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for EmojiScreenKt. */
internal class ComposableSingletonsEmojiScreenKt11 : Lambda<Any?>(2), f3.e_2 {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsEmojiScreenKt11()
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return k_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The icon is drawn at size 32f with the tint s_2.g. The value 3504 marks the icon,
        // description, modifier and tint as passed, so the mask is 0.
        val icon: f_2 = L2.c_2.L()
        val tint = s_2.g
        N0_2.b(icon, "Retry", d_2.j(T.l_2.b, 32f), tint, composer, 3504, 0)
    }
}
