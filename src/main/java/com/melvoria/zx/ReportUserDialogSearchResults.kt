package com.melvoria.zx

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class ReportUserDialogSearchResults(
    private val searchResults: MutableState<List<SearchUserResult>>,
    private val selectedDeviceId: MutableState<String?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val results = getReportUserDialogSearchResults(searchResults)
        // The state holder itself is passed on, not its value, so rows can read the current
        // selection.
        // key = null keys each row by its position, so a changed result list rebinds rows by index
        // rather than by device.
        lazyListScope.items(
            count = results.size,
            key = null,
            contentType = reportUserDialogItemContentType(results),
            itemContent = reportUserDialogItemContent(results, selectedDeviceId)
        )
    }
}
