package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Reloads the community feed from the first page
internal fun refreshCommunity(
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    page: MutableState<Int>,
    selectedFilter: MutableState<String>,
    sortMode: MutableState<String>,
    query: MutableState<String>,
    repository: LuckyDrawRepository,
    feedList: MutableState<List<CommunityFeedItem>>,
    totalPages: MutableState<Int>,
    detailItem: MutableState<CommunityFeedItem?>,
    loadError: MutableState<String?>
): () -> Unit = { loadCommunity(scope, isLoading, page, selectedFilter, sortMode, query, repository, feedList, totalPages, detailItem, loadError, true) }
