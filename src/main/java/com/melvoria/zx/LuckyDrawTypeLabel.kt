/*
 * Displays the item's type string unchanged as plain text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class LuckyDrawTypeLabel(private val item: CommunityFeedItem) {
    @Composable
    operator fun invoke() {
        Text(item.type)
    }
}
