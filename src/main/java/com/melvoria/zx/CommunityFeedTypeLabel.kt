/*
 * Renders the item's type string unchanged as plain text for a label slot.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class CommunityFeedTypeLabel(
    private val item: CommunityFeedItem
) {
    @Composable
    operator fun invoke() {
        Text(text = item.type)
    }
}
