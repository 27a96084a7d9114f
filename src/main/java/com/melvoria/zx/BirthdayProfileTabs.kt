/*
 * Builds a member's profile dialog: BirthdayUserProfileDialog loads four lists from
 * BirthdayRepository once and holds them in remembered MutableState. It hands them, with the
 * selected-tab state, to BirthdayUserProfileDialogContent. DynamicsTab, CommentsTab and LikesTab
 * each render lists by index. The first two keep a nullable pending-delete state whose non-null
 * value opens a confirm AlertDialog, and each hands its delete callback only to that dialog's
 * confirm action. The get/set helpers read and replace list states directly.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog

/** The committee member's profile ("个人中心"): my suggestions, the comments I sent and received, the likes I received. */
@Composable
fun BirthdayUserProfileDialog(repository: BirthdayRepository, show: MutableState<Boolean>, onDetail: (Suggestion) -> Unit,
                              onEdit: (Suggestion) -> Unit, onDeleteSuccess: () -> Unit) {
    // Read here during composition, because the coroutine below cannot read composition locals; it
    // is used for the failure Toast.
    val context = LocalContext.current
    // Tied to this composable's lifetime, so work the content launches through it is cancelled
    // when the dialog leaves composition.
    val scope = rememberCoroutineScope()
    // Index into the three tab titles passed below; it starts at 0, the first title.
    val selectedTab = remember { mutableStateOf(0) }
    // Starts true so the content can show a loading state before the effect finishes; only the
    // effect clears it.
    val isLoading = remember { mutableStateOf(true) }
    val dynamics = remember { mutableStateOf<List<Suggestion>>(emptyList()) }
    val sentComments = remember { mutableStateOf<List<SentCommentResponse>>(emptyList()) }
    val receivedComments = remember { mutableStateOf<List<ReceivedCommentResponse>>(emptyList()) }
    val likes = remember { mutableStateOf<List<ReceivedLikeResponse>>(emptyList()) }
    // Keyed on Unit, so the loads run once when the dialog enters composition, not on each
    // recomposition. The four calls run in order: if the second throws, dynamics keeps its new
    // value while the other lists stay empty and a Toast shows the message.
    LaunchedEffect(Unit) {
        try {
            dynamics.value = repository.getMySuggestions()
            sentComments.value = repository.getSentComments()
            receivedComments.value = repository.getReceivedComments()
            likes.value = repository.getReceivedLikes()
        } catch (e: Exception) {
            android.widget.Toast.makeText(context, "加载失败: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        }
        // Reached after success and after a caught Exception alike, so loading ends either way.
        isLoading.value = false
    }
    // show.value is never read here; the caller decides whether to compose this, and dismissing
    // only writes false.
    Dialog(onDismissRequest = { show.value = false }) {
        // The detail and edit wrappers close the dialog before calling the caller's handler. The
        // trailing () invokes what BirthdayUserProfileDialogContent returns, inside this Dialog.
        BirthdayUserProfileDialogContent({ show.value = false }, selectedTab, listOf("我的动态", "评论", "点赞"),
            { show.value = false; onDetail(it) }, { show.value = false; onEdit(it) }, isLoading, dynamics, scope, repository,
            onDeleteSuccess, context, sentComments, receivedComments, likes)()
    }
}

/** My suggestions, each with edit and delete; a delete is confirmed first. */
@Composable
fun DynamicsTab(dynamics: List<Suggestion>, onDetail: (Suggestion) -> Unit, onEdit: (Suggestion) -> Unit, onDelete: (String) -> Unit) {
    // The suggestion awaiting confirmation, where null means no dialog; DynamicsTabItem receives
    // this state and the dialog below reads it.
    val itemToDelete = remember { mutableStateOf<Suggestion?>(null) }
    LazyColumn {
        // Items are found by index into the dynamics list passed at this composition.
        items(dynamics.size) { DynamicsTabItem(dynamics, onDetail, onEdit, itemToDelete).invoke(this, it) }
    }
    // Dismissing or cancelling resets the state to null and closes the dialog without reaching
    // onDelete, which only DeleteSuggestionAction receives.
    if (itemToDelete.value != null) {
        AlertDialog(
            onDismissRequest = { itemToDelete.value = null },
            title = BirthdayDynamicDeleteTitle.content,
            text = BirthdayDynamicDeleteMessage.content,
            confirmButton = { TextButton(onClick = DeleteSuggestionAction(onDelete, itemToDelete), content = BirthdayDynamicDeleteLabel.content) },
            dismissButton = { TextButton(onClick = { itemToDelete.value = null }, content = BirthdayDynamicCancelLabel.content) }
        )
    }
}

/** The comments I sent ("我发出的", with delete after a confirm) and those I received ("我收到的"). */
@Composable
fun CommentsTab(sentComments: List<SentCommentResponse>, receivedComments: List<ReceivedCommentResponse>, onDeleteSent: (String, String) -> Unit) {
    // 0 lists sent comments; any other value lists received ones.
    val tab = remember { mutableStateOf(0) }
    // Shared with CommentsTabSentItem; a non-null value opens the confirm dialog below.
    val commentToDelete = remember { mutableStateOf<SentCommentResponse?>(null) }
    androidx.compose.foundation.layout.Column {
        Row {
            TextButton(onClick = SelectFirstCommentTabAction(tab)) { Slot(BirthdaySentCommentsTabLabel) }
            TextButton(onClick = SelectSecondCommentTabAction(tab)) { Slot(BirthdayReceivedCommentsTabLabel) }
        }
        LazyColumn {
            if (tab.value == 0) items(sentComments.size) { CommentsTabSentItem(sentComments, commentToDelete, it) }
            else items(receivedComments.size) { ReceivedCommentItem(receivedComments, it) }
        }
    }
    if (commentToDelete.value != null) {
        // Outside dismiss and the cancel button share CommentDeleteCancelAction, so both close the
        // dialog the same way; onDeleteSent goes only to the confirm action.
        AlertDialog(
            onDismissRequest = CommentDeleteCancelAction(commentToDelete),
            title = BirthdayCommentDeleteTitle.content,
            text = BirthdayCommentDeleteMessage.content,
            confirmButton = { TextButton(onClick = CommentDeleteConfirmAction(onDeleteSent, commentToDelete), content = BirthdayCommentDeleteLabel.content) },
            dismissButton = { TextButton(onClick = CommentDeleteCancelAction(commentToDelete), content = BirthdayCommentDeleteCancelLabel.content) }
        )
    }
}

/** Who liked which of my suggestions. */
@Composable
fun LikesTab(likes: List<ReceivedLikeResponse>) {
    LazyColumn {
        // take(10) keeps at most the first 10 characters, and "..." is always appended: content
        // "生日快乐" becomes "生日快乐...".
        items(likes.size) { Text("${likes[it].liker.name} 赞了你的动态: ${likes[it].suggestion.content.take(10)}...") }
    }
}

/**
 * Plain accessors over the list states; setting a new list makes Compose recompose the readers of
 * that state.
 */
internal fun getDynamics(state: MutableState<List<Suggestion>>) = state.value
internal fun setDynamics(state: MutableState<List<Suggestion>>, value: List<Suggestion>) { state.value = value }
internal fun getSentComments(state: MutableState<List<SentCommentResponse>>) = state.value
internal fun setSentComments(state: MutableState<List<SentCommentResponse>>, value: List<SentCommentResponse>) { state.value = value }
