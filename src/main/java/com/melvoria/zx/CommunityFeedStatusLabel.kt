/*
 * Shows one of two fixed text labels, chosen by item.isCompleted: the first when it is true, the
 * second otherwise.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class CommunityFeedStatusLabel(
    private val item: CommunityFeedItem
) {
    @Composable
    operator fun invoke() {
        Text(
            text = if (item.isCompleted) "已完成" else "进行中"
        )
    }
}
