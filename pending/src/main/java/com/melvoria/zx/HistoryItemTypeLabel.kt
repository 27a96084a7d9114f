package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Shows record.type as it is, with no mapping.
 */
private class HistoryItemTypeLabel(
    private val record: LuckyDrawRecord
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = record.type)
    }
}
