/*
 * Emits one tab per title in list order. Each tab is flagged as selected when its index equals the
 * selected-tab state, and it is paired with a TabSelectAction and a TabTitleContent for that
 * index.
 */
package com.melvoria.zx

import F.Y1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2
import z.i0_2

private class TabRowContent(
    private val tabs: List<String>,
    private val selectedTab: MutableState<Int>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, 2 and 0xB is 2, so the body is skipped when the composer is skipping.
        // With changed = 3 the result is 3, so the tabs are emitted again.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each tab's position in the list is the value its TabSelectAction writes into
            // selectedTab.
            tabs.forEachIndexed { index, title ->
                Y1_2.b(
                    getSelectedTab(selectedTab) == index,
                    TabSelectAction(index, selectedTab),
                    null,
                    false,
                    i0_2.W(
                        composer,
                        1772730378,
                        TabTitleContent(title, index, selectedTab)
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    composer,
                    24576,
                    492
                )
            }
        }
    }
}
