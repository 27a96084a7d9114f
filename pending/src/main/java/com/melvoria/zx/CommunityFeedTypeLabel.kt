package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Shows item.type as it is, with no mapping or fallback.
 */
private class CommunityFeedTypeLabel(
    private val item: CommunityFeedItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = item.type)
    }
}
