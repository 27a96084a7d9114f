package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

internal class PreviousPageClick(
    private val pageDelegate: MutableState<Int>,
    private val scope: CoroutineScope,
    private val repository: BirthdayRepository,
    private val context: android.content.Context,
    private val selectedCategoryDelegate: MutableState<String>,
    private val selectedSortDelegate: MutableState<String>,
    private val isLoadingDelegate: MutableState<Boolean>,
    private val suggestionsDelegate: MutableState<List<Suggestion>>,
    private val totalPagesDelegate: MutableState<Int>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // The page is not checked here; the caller must stop clicks on page one or below.
        loadData(
            scope = scope,
            repository = repository,
            context = context,
            selectedCategory = selectedCategoryDelegate,
            selectedSort = selectedSortDelegate,
            isLoading = isLoadingDelegate,
            suggestions = suggestionsDelegate,
            page = pageDelegate,
            totalPages = totalPagesDelegate,
            pageNum = readPage(pageDelegate) - 1
        )
    }
}
