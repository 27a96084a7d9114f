package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun mergeLoadedVoices(
    newVoices: List<VoiceEntry>,
    isRefresh: Boolean,
    hasMore: MutableState<Boolean>,
    voiceList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>
) {
    // An empty page ends paging; a refresh that finds nothing empties the list.
    if (newVoices.isEmpty()) {
        setHasMore(hasMore, false)
        if (isRefresh) setVoiceList(voiceList, emptyList())
        return
    }
    val newList = if (isRefresh) {
        newVoices
    } else {
        val existingIds = voiceListValue(voiceList).map { it.id }.toSet()
        // Entries already in the list are dropped, and the next page goes after the old ones, where
        // the load-more footer is. For example, old [a,b] and new [b,c] give [a,b,c].
        voiceListValue(voiceList) + newVoices.filter { it.id !in existingIds }
    }
    setVoiceList(voiceList, newList)
    setPage(page, pageValue(page) + 1)
}
