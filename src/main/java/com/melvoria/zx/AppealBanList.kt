/*
 * Adds one lazy-list item per ban, each drawn by a single shared AppealBanItem. The ban list is
 * read once here, so every item indexes into that same snapshot.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class AppealBanList(
    private val bans: MutableState<List<BanRecord>>,
    private val selectedBanIds: MutableState<Set<String>>,
    private val appeals: MutableState<List<UserAppeal>>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val items = bans.value
        val itemContent = AppealBanItem(items, selectedBanIds, appeals)
        // No key function is passed, so items are identified by their position.
        lazyListScope.items(items.size, null) { index -> itemContent(this, index) }
    }
}
