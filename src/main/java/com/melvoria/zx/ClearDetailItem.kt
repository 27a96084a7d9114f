/*
 * Clears the shared detail state by setting it to null whenever invoked.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ClearDetailItem(
    private val detailItem: MutableState<CommunityFeedItem?>
) : () -> Unit {
    override fun invoke() {
        detailItem.value = null
    }
}
