/*
 * Maps a record's status string to one of three fixed text labels.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class HistoryItemStatusLabel(
    private val record: LuckyDrawRecord
) {
    @Composable
    operator fun invoke() {
        val status = record.status
        // Only the exact, case-sensitive strings "completed" and "replaced" get their own labels;
        // any other value, such as "pending", shows the last label.
        Text(
            text = if (status == "completed") "已完成"
            else if (status == "replaced") "已更换" else "进行中"
        )
    }
}
