/*
 * Loads the page before the current one, passing its states to loadData with pageNum one less than
 * what readPage returns.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PreviousPageClick(
    private val page: MutableState<Int>,
    private val scope: CoroutineScope,
    private val repository: BirthdayRepository,
    private val context: android.content.Context,
    private val selectedCategory: MutableState<String>,
    private val selectedSort: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val suggestions: MutableState<List<Suggestion>>,
    private val totalPages: MutableState<Int>
) : () -> Unit {

    /**
     * No lower bound is checked here, so if readPage returns 1 the call goes out with pageNum 0;
     * the caller has to hide this on the first page.
     */
    override fun invoke() {
        loadData(
            scope = scope,
            repository = repository,
            context = context,
            selectedCategory = selectedCategory,
            selectedSort = selectedSort,
            isLoading = isLoading,
            suggestions = suggestions,
            page = page,
            totalPages = totalPages,
            pageNum = readPage(page) - 1
        )
    }
}
