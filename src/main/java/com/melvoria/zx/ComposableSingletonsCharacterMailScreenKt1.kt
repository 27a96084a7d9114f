package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import T2.k_2
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt1 : Lambda<Any?>(2), f3.e_2 {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt1()
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The generic entry point unboxes changed from a Number and returns k_2.a as the Unit
        // result, so callers never see any other value.
        invoke(composer as m_2, (changed as Number).toInt())
        return k_2.a
    }

    fun invoke(composer: m_2, changed: Int) {
        // A masked value of 2 means no input changed. If the composer can also skip, the body is
        // not re-run.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The local fontWeights is unused; the call below reads A0.m_2.q directly.
        val fontWeights = A0.m_2.m
        // The trailing 196614 and 131038 are bit masks telling E2_2.b which arguments were passed
        // and which fall back to defaults. Passing any further argument would require changing
        // these masks.
        E2_2.b("邮箱", null, 0L, 0L, null, A0.m_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                196614, 0, 131038)
    }
}
