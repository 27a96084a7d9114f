/*
 * Renders the record's type string unchanged as plain text for a label slot.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class HistoryItemTypeLabel(
    private val record: LuckyDrawRecord
) {
    @Composable
    operator fun invoke() {
        Text(text = record.type)
    }
}
