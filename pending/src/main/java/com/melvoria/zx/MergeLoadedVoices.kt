package com.melvoria.zx

import androidx.compose.runtime.MutableState

private fun mergeLoadedVoices(
    newVoices: List<VoiceEntry>,
    isRefresh: Boolean,
    hasMore: MutableState<Boolean>,
    voiceList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>
) {
    // An empty page ends paging and leaves the list and page number as they were.
    if (newVoices.isEmpty()) {
        setHasMore(hasMore, false)
        return
    }
    val newList = if (isRefresh) {
        newVoices
    } else {
        val existingIds = voiceListValue(voiceList).map { it.id }.toSet()
        // Entries already in the list are dropped, and the new ones go before the old. For
        // example, new [a,b] and old [b,c] give [a,b,c].
        newVoices.filter { it.id !in existingIds } + voiceListValue(voiceList)
    }
    setVoiceList(voiceList, newList)
    setPage(page, pageValue(page) + 1)
}
