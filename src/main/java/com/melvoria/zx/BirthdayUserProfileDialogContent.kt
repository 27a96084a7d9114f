/*
 * Draws the body of a profile dialog: a header with a close button, a tab row, and a content area
 * for the selected tab. The class holds callbacks and MutableState objects owned by the caller,
 * and invoke reads them. Because invoke reads selectedTab, isLoading and the list states, Compose
 * redraws the dialog whenever the caller changes any of them. Tapping a tab writes selectedTab
 * directly. The delete actions start coroutines on the given scope, and their results reach the
 * dynamics and sentComments states.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the user profile dialog: a header with a close button, the tab row and the
 * list of the selected tab (or a progress indicator while loading).
 */
class BirthdayUserProfileDialogContent(
    private val onDismiss: () -> Unit,
    private val selectedTab: MutableState<Int>,
    private val tabs: List<String>,
    private val onDetail: Function1<Suggestion, Unit>,
    private val onEdit: Function1<Suggestion, Unit>,
    private val isLoading: MutableState<Boolean>,
    private val dynamics: MutableState<List<Suggestion>>,
    private val scope: CoroutineScope,
    private val repository: BirthdayRepository,
    private val onDeleteSuccess: () -> Unit,
    private val context: Context,
    private val sentComments: MutableState<List<SentCommentResponse>>,
    private val receivedComments: MutableState<List<ReceivedCommentResponse>>,
    private val likes: MutableState<List<ReceivedLikeResponse>>,
) {
    /**
     * Declared as an operator so that an instance can be called like a composable function, for
     * example content().
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxSize()) {
            // SpaceBetween puts the title at the start of the row and the close button at the end.
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "\u4e2a\u4eba\u4e2d\u5fc3",
                    color = sakuraPink,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                // The button does nothing but call onDismiss, so hiding the dialog is up to the
                // caller.
                IconButton(onClick = onDismiss) {
                    // With a null contentDescription, accessibility services get no label for this
                    // button.
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            // The indicator uses selectedTab.value to index tabPositions, so that value must be a
            // valid index into tabs.
            TabRow(
                selectedTabIndex = selectedTab.value,
                containerColor = Color.Transparent,
                contentColor = sakuraPink,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab.value]),
                        color = sakuraPink
                    )
                }
            ) {
                // Each tab's index is the value stored in selectedTab, and the when below maps 0,
                // 1 and 2 to dynamics, comments and likes, so tabs must list titles in that order.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab.value == index,
                        onClick = { selectedTab.value = index },
                        text = { Text(text = title) }
                    )
                }
            }
            // weight(1f) gives this box all the height left after the header and the tab row.
            Box(modifier = Modifier.weight(1f).padding(8.0.dp)) {
                // Branches are checked in order, so loading hides every tab, and a selectedTab
                // value other than 0, 1 or 2 leaves the box empty. The comment-delete callback
                // starts a coroutine on scope so that the delete runs outside composition.
                when {
                    // One flag covers every tab, so switching tabs while it is true still shows
                    // only the spinner.
                    isLoading.value -> {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = sakuraPink)
                    }
                    // The dynamic is dropped from the local list only after the server deletes it;
                    // on failure the list is left as it was.
                    selectedTab.value == 0 -> DynamicsTab(dynamics = dynamics.value, onDetail = onDetail, onEdit = onEdit,
                        onDelete = DeleteSuggestionHandler(scope, repository, onDeleteSuccess, context, dynamics))
                    // A sent comment is deleted on the server, then dropped from the list.
                    selectedTab.value == 1 -> CommentsTab(sentComments = sentComments.value, receivedComments = receivedComments.value) { suggestionId, commentId ->
                        scope.launch { deleteCommentAndUpdate(repository, suggestionId, commentId, context, sentComments) }
                    }
                    // Likes get only data and no callbacks, so nothing can be changed from this
                    // tab.
                    selectedTab.value == 2 -> LikesTab(likes = likes.value)
                }
            }
        }
    }
}
