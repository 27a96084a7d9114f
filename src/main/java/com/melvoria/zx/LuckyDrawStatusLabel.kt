/*
 * Shows one of two fixed text labels, chosen by item.isCompleted.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class LuckyDrawStatusLabel(private val item: CommunityFeedItem) {
    @Composable
    operator fun invoke() {
        Text(if (item.isCompleted) "已完成" else "进行中")
    }
}
