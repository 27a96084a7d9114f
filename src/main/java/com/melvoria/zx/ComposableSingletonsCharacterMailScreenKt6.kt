package com.melvoria.zx

import F.N0_2
import H.m_2
import H.q_2
import T2.k_2
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt6 : Lambda<Any?>(2), f3.e_2 {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt6()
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
        // This body is another identical copy of the back icon lambda, held under a different key.
        N0_2.b(L2.c_2.x(), "Back", null, 0L, composer, 48, 12)
    }
}
