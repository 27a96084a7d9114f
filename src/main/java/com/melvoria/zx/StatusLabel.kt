/*
 * Renders a record's status string as a Chinese Text label.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class StatusLabel(private val item: LuckyDrawRecord) {
    @Composable
    operator fun invoke() {
        // Only "completed" and "replaced" get their own labels; any other value, including unknown
        // ones, shows as in progress.
        val status = item.status
        Text(text = when (status) {
            "completed" -> "已完成"
            "replaced" -> "已更换"
            else -> "进行中"
        })
    }
}
