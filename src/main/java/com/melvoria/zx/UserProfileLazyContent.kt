/*
 * Builds the lazy list content for a user profile screen. It adds a header item, then one item per
 * VoiceEntry of the current page, then a pagination row, then an empty-state item. The header is
 * always added. Entries, pagination and the empty item depend on isLoading being false, so while
 * loading the list holds only the header. The MutableState objects are handed unchanged to
 * UserProfileItem, PaginationItem and the page actions.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class UserProfileLazyContent(
    private val isLoading: MutableState<Boolean>,
    private val userProfile: MutableState<UserProfile?>,
    private val sortType: MutableState<String>,
    private val currentList: MutableState<List<VoiceEntry>>,
    private val context: Context,
    private val onVoiceClick: (VoiceEntry) -> Unit,
    private val onUserClick: (VoiceEntry) -> Unit,
    private val totalPages: MutableState<Int>,
    private val page: MutableState<Int>,
    private val deviceId: String,
    private val showJumpDialog: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val header = UserProfileItem(
            isLoading = isLoading,
            userProfile = userProfile,
            sortType = sortType
        )
        // Wraps the UserProfileItem as a LazyItemScope lambda so it can be passed to P.c_2 like
        // the other item contents.
        val headerContent: @androidx.compose.runtime.Composable LazyItemScope.() -> Unit = { with(header) { invoke() } }
        LazyListScope.c(lazyListScope, P.c_2(2007786440, headerContent, true))
        if (!userProfileScreenIsLoading(isLoading)) {
            // The list is read once into a local, so the item count, keys, content types and item
            // content all use the same list object within this call.
            val items = userProfileScreenCurrentList(currentList)
            val size = items.size
            // Each entry is keyed by its voice id (VoiceIdSelector), so keys must be unique within a page.
            val keyAt = ItemKeyAt(VoiceIdSelector, items)
            // NoContentType yields null for every entry.
            val contentTypeAt = ItemContentTypeAt(NoContentType, items)
            val itemContent = P.c_2(
                -632812321,
                UserProfileVoiceItemContent(
                    items = items,
                    context = context,
                    onVoiceClick = onVoiceClick,
                    onUserClick = onUserClick
                ),
                true
            )
            t.h_2.c1(lazyListScope, size, keyAt, contentTypeAt, itemContent)
        }
        // Pagination is added only when there is more than one page; with totalPages = 1 the row
        // is omitted even if entries are shown.
        if (!userProfileScreenIsLoading(isLoading) && userProfileScreenTotalPages(totalPages) > 1) {
            val pagination = PaginationItem(
                page = page,
                isLoading = isLoading,
                context = context,
                deviceId = deviceId,
                sortType = sortType,
                userProfile = userProfile,
                currentList = currentList,
                totalPages = totalPages,
                showJumpDialog = showJumpDialog
            )
            LazyListScope.c(lazyListScope, P.c_2(-575776586, pagination, true))
        }
        // An empty, non-loading page adds the ComposableSingletonsVoiceTabs22 item last, after the
        // pagination row when totalPages > 1.
        if (!userProfileScreenIsLoading(isLoading) && userProfileScreenCurrentList(currentList).isEmpty())
            LazyListScope.c(
                lazyListScope,
                ComposableSingletonsVoiceTabs22.`lambda$-1060498563`
            )
    }
}
