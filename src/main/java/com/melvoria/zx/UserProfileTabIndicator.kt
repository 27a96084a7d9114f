/*
 * Looks up the TabPosition of the currently selected tab and passes it through F.b2_2.e. The
 * result goes, together with 0.0f and sakuraPink, to F.b2_2.a.a.
 */
package com.melvoria.zx

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

private class UserProfileTabIndicator(
    private val selectedTab: MutableState<Int>
) : kotlin.jvm.functions.Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        // The selected index must be a valid index into tabPositions, since a value of
        // tabPositions.size or more throws IndexOutOfBoundsException.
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
