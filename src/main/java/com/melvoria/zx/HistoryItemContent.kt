/*
 * Renders one history row as a HistoryItemCard. The row's record is looked up from items by index,
 * and a click handler is bound to that record. Colors and the completion callback are passed
 * through unchanged.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class HistoryItemContent(private val items: List<LuckyDrawRecord>, private val sakuraPink: Color, private val babyBlue: Color, private val darkGrey: Color, private val history: MutableState<List<LuckyDrawRecord>>, private val onGoComplete: (LuckyDrawRecord) -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // The displayed number counts down from the history size; with 5 records, index 0 shows 5
        // and index 4 shows 1.
        HistoryItemCard(
                (history.value.size - index),
                item,
                HistoryItemClick(onGoComplete, item),
                sakuraPink,
                babyBlue,
                darkGrey
        )
    }
}
