/*
 * Emits one tab's title with a font weight chosen from the shared selected-tab state. The weight
 * is bold when this tab's index matches that state and normal otherwise, and it is read again on
 * each composition.
 */
package com.melvoria.zx

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.functions.Function2

internal class TabTitleContent(
    private val title: String,
    private val index: Int,
    private val selectedTab: MutableState<Int>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This uses the same skip test as the tab row: only changed bits that mask to 2 while the
        // composer is skipping bypass the text.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // For example, with selectedTab set to 1, the title at index 1 gets FontWeight.Bold
            // and the one at index 0 gets FontWeight.Normal.
            F.Text(
                title,
                null,
                0L,
                0L,
                null,
                if (getSelectedTab(selectedTab) == index) FontWeight.Bold else FontWeight.Normal,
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
