/*
 * Fills a lazy list with one card per suggestion and then a trailing row of page controls. Every
 * card gets edit, delete, select and media actions built for its own suggestion. These actions
 * share the same state holders, scope and repository as this class. The page row reads page and
 * totalPages and shows previous and next buttons only where a move is possible. Those buttons get
 * the same list, loading and filter state as the cards.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class PreparationLazyColumn(
    private val suggestions: MutableState<List<Suggestion>>,
    private val currentUser: BirthdayUser?,
    private val scope: CoroutineScope,
    private val repository: BirthdayRepository,
    private val context: Context,
    private val selectedSuggestion: MutableState<Suggestion?>,
    private val viewingMediaItem: MutableState<String?>,
    private val page: MutableState<Int>,
    private val selectedCategory: MutableState<String>,
    private val selectedSort: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val totalPages: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    /**
     * Runs as the LazyListScope content. It registers the suggestion items first, so the page row
     * always comes after them.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // One snapshot is taken so that count and every index lookup use the same list. The state
        // holder itself is kept in suggestionsState so the card actions and page buttons get the
        // holder rather than this snapshot.
        val suggestions = suggestions.value
        val suggestionsState = this.suggestions
        // With key = null, items are identified by position. For example, removing suggestion 0
        // makes the card at index 1 take over slot 0.
        lazyListScope.items(
            count = suggestions.size,
            key = null,
            contentType = {
                suggestions[it]
                null
            },
            itemContent = {
                val suggestion = suggestions[it]
                SuggestionCard(
                    suggestion = suggestion,
                    currentDeviceId = currentUser?.deviceId,

                    onEdit = SuggestionEditAction(
                        scope = scope,
                        repository = repository,
                        suggestion = suggestion,
                        context = context,
                        suggestions = suggestionsState,
                        currentUser = currentUser
                    ),

                    onDelete = SuggestionDeleteAction(
                        scope = scope,
                        currentUser = currentUser,
                        context = context,
                        repository = repository,
                        suggestion = suggestion,
                        suggestions = suggestionsState
                    ),

                    onSelect = SuggestionSelectAction(
                        suggestion = suggestion,
                        selectedSuggestion = selectedSuggestion
                    ),

                    onMediaClick = remember {
                        // remember keeps one MediaViewAction per item slot across recompositions.
                        // It is created with the viewingMediaItem holder present at first
                        // composition.
                        MediaViewAction(
                            viewingMediaItem = viewingMediaItem
                        )
                    },

                    isSelected = false
                )
            }
        )
        // Pagination controls below the list
        lazyListScope.item {
            // The row fills the width and centres its content, so the page text stays in the
            // middle whether or not either button is shown.
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The previous button appears only after page 1. On page 1 of 5, only the next
                // button is shown.
                if (page.value > 1) run {
                    TextButton(
                        onClick = PreviousPageClick(page, scope, repository, context, selectedCategory, selectedSort, isLoading, suggestionsState, totalPages)
                    ) { Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null) }
                }
                // Shows the current and total page. For example, page 2 with totalPages 5 reads as
                // 2 / 5.
                Text(
                    text = "第 ${page.value} / ${totalPages.value} 页",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                // The next button appears only while page is below totalPages. With totalPages 0
                // or 1 on page 1, no next button is shown.
                if (page.value < totalPages.value) run {
                    TextButton(
                        onClick = NextPageClick(page, scope, repository, context, selectedCategory, selectedSort, isLoading, suggestionsState, totalPages)
                    ) { Icon(Icons.Default.KeyboardArrowRight, contentDescription = null) }
                }
            }
        }
    }
}
