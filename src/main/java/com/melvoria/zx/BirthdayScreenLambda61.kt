package com.melvoria.zx

import F.E2_2
import H.m_2
import H.q_2
import kotlin.jvm.internal.Lambda

/**
 * Singleton content block taking the composer and change bits; it only emits a fixed text label,
 * so one shared instance serves every call site.
 */
internal object BirthdayScreenLambda61 : Lambda<Unit>(2), Function2<m_2?, Int, Unit> {
    override operator fun invoke(composer: m_2?, changed: Int) {
        // Skip drawing when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.G()) {
                composerImpl.U()
                return
            }
        }
        // Passes the label with every optional argument left at its default; the trailing 131070
        // mask marks those defaulted parameters, and 6 flags the first argument stable.
        E2_2.b("我收到的", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
    }
}
