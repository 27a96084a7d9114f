/*
 * Suspend callback applied after a page of comments arrives: it replaces or merges the shared
 * list, then copies the server page count, requested page and server total into state and clears
 * the loading and refreshing flags.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadCommentsSuccess(
    private val isRefresh: Boolean,
    private val page: Int,
    private val newComments: List<VoiceComment>,
    private val serverTotalPages: Int,
    private val serverTotalComments: Int,
    private val commentsState: MutableState<List<VoiceComment>>,
    private val totalPagesState: MutableState<Int>,
    private val currentPageState: MutableState<Int>,
    private val totalCommentsState: MutableState<Int>,
    private val isLoadingState: MutableState<Boolean>,
    private val isRefreshingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val comments: List<VoiceComment>
        // A refresh or page 1 replaces the list outright; any later page is merged with what is
        // already shown.
        if (isRefresh || page == 1) {
            comments = newComments
        } else {
            // Drop comments that are already loaded, then put the rest before the current list
            val current = commentsState.value
            val loadedIds = ArrayList<String>(current.size)
            val iterator = current.iterator()
            while (iterator.hasNext()) {
                loadedIds.add(iterator.next().id)
            }
            // The set gives quick id lookups for the filter below; e.g. loaded ids a,b and new ids
            // a,c keep only c, giving c,a,b.
            val knownIds = loadedIds.toSet()
            val unseen = ArrayList<VoiceComment>()
            for (voiceComment in newComments) {
                if (!knownIds.contains(voiceComment.id)) {
                    unseen.add(voiceComment)
                }
            }
            comments = unseen + commentsState.value
        }
        commentsState.value = comments
        totalPagesState.value = serverTotalPages
        // The current page becomes the requested page even when all of its comments were
        // duplicates and dropped.
        currentPageState.value = page
        totalCommentsState.value = serverTotalComments
        isLoadingState.value = false
        isRefreshingState.value = false
    }
}
