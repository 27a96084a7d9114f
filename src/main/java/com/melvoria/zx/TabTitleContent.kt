package com.melvoria.zx

import kotlin.jvm.functions.Function2

internal class TabTitleContent(
    private val title: String,
    private val index: Int,
    private val selectedTab: H.g0_2<Int>
) : Function2<H.m_2, Int, Unit> {
    override fun invoke(composer: H.m_2, i: Int) {
        // Unchanged-input check: when the bits under 0xB equal 2 and the composer allows skipping,
        // composition is skipped.
        if ((i and 0xB) == 2 && (composer as H.q_2).G()) {
            composer.U()
        } else {
            F.E2_2.b(
                title,
                null,
                0L,
                0L,
                null,
                if (getSelectedTab(selectedTab) == index) A0.m_2.q else A0.m_2.n,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131038
            )
        }
    }
}
