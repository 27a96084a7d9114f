package com.melvoria.zx

/**
 * Draws the tab indicator under the selected tab's position.
 */
private class UserProfileTabIndicator(
    private val selectedTab: H.g0_2<Int>
) : kotlin.jvm.functions.Function3<List<F.Z1_2>, H.m_2, Int, Unit> {
    override fun invoke(tabPositions: List<F.Z1_2>, composer: H.m_2, _unused: Int) {
        // The selected index must be within tabPositions or this indexing throws.
        F.b2_2.a.a(
            F.b2_2.e(tabPositions[getSelectedTab(selectedTab)]),
            0.0f,
            sakuraPink,
            composer,
            0x180,
            2
        )
    }
}
