package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import T2.k_2
import Z.s_2
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt7 : Lambda<Any?>(2), f3.e_2 {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt7()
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
        // 3120 also marks the tint s_2.g as passed, and mask 4 defaults only the modifier
        // argument.
        N0_2.b(L2.c_2.z(), "Delete", null, s_2.g, composer, 3120, 4)
    }
}
