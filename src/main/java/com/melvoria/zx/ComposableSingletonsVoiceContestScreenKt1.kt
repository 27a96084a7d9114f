package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsVoiceContestScreenKt1 : Function2<m_2, Int, Unit> {
    /**
     * The text is a fixed literal, so the only reason to run again is a forced recomposition.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed: skip recomposition
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // The trailing integers are change and default bitmasks that must stay in step with the
        // arguments passed. Changing an argument from its default means updating the masks too.
        E2_2.b("语音社区", null, 0L, 0L, null, A0.m_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196614, 0, 131038)
    }
}
