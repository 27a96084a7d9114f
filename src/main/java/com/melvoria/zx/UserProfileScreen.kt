/*
 * Shows another user's voices a page at a time, below a header with their profile.
 * UserProfileScreen holds all of its state as remembered MutableStates and passes them to helper
 * functions and action objects, which read and write them. userProfileScreenLoadList is the
 * loader: it raises isLoading, fetches one page on IO, hands the response to
 * UserProfileApplyResponse and then clears loading. A change of sort reloads from page 1, and the
 * previous, next and jump actions receive the same states. List items and the pager are hidden
 * while a load is running.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

// The user profile screen's states, read and written through these by its pieces.
internal fun userProfileScreenJumpPageText(jumpPageText: MutableState<String>) = jumpPageText.value
internal fun setUserProfileScreenJumpPageText(jumpPageText: MutableState<String>, value: String) { jumpPageText.value = value }
internal fun userProfileScreenTotalPages(totalPages: MutableState<Int>) = totalPages.value
internal fun userProfileScreenPage(page: MutableState<Int>) = page.value
internal fun userProfileScreenIsLoading(isLoading: MutableState<Boolean>) = isLoading.value
internal fun userProfileScreenCurrentList(currentList: MutableState<List<VoiceEntry>>) = currentList.value
internal fun setUserProfileScreenShowJumpDialog(showJumpDialog: MutableState<Boolean>, value: Boolean) { showJumpDialog.value = value }

/** Loads page [targetPage] of [deviceId]'s voices in [sortType] order, with the user's profile. */
fun userProfileScreenLoadList(
    isLoading: MutableState<Boolean>,
    context: Context,
    deviceId: String,
    sortType: MutableState<String>,
    userProfile: MutableState<UserProfile?>,
    currentList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>,
    totalPages: MutableState<Int>,
    targetPage: Int
) {
    // Set before the launch, so the list disappears at once instead of after the request starts.
    isLoading.value = true
    // The scope is made per call and is not tied to the composition, so the request and its state
    // writes go on even if the screen has left.
    CoroutineScope(Dispatchers.Main).launch {
        try {
            // The network call runs on IO, and the result comes back to Main, where the states are
            // written.
            val response = withContext(Dispatchers.IO) {
                // Sends the viewed user's ID, the sort read at call time, the requested page, the
                // page size and, as me, the viewer's own ID.
                profileResponseOf(voiceCall(Request.Builder()
                    .url("$VOICE_API/api/voice/user?deviceId=$deviceId&sort=${sortType.value}&page=$targetPage&limit=$VOICE_PAGE_SIZE&me=${deviceIdOf(context)}").build()))
            }
            UserProfileApplyResponse(response, userProfile, currentList, page, totalPages)(this)
        } catch (e: Exception) {
            // Errors are only printed; no error state is set, so the screen keeps whatever the
            // states already hold.
            e.printStackTrace()
        } finally {
            // Runs in finally, so loading clears after success and failure alike.
            UserProfileClearLoading(isLoading)(this)
        }
    }
}

/** Another user's profile ("用户动态"): their counts and their voices a page at a time. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserProfileScreen(deviceId: String, onBack: () -> Unit, onVoiceClick: (VoiceEntry) -> Unit) {
    val context = LocalContext.current
    // Starts true, so the first frame shows the loading state before the effect has run.
    val isLoading = remember { mutableStateOf(true) }
    val userProfile = remember { mutableStateOf<UserProfile?>(null) }
    val sortType = remember { mutableStateOf("newest") }
    val currentList = remember { mutableStateOf<List<VoiceEntry>>(emptyList()) }
    // Pages are 1-based; both page and totalPages start at 1.
    val page = remember { mutableStateOf(1) }
    val totalPages = remember { mutableStateOf(1) }
    val showJumpDialog = remember { mutableStateOf(false) }
    val jumpPageText = remember { mutableStateOf("") }

    // Keyed on the sort value, so it runs on first composition and again on every sort change,
    // always from page 1. Example: switching sort while on page 3 loads page 1.
    LaunchedEffect(sortType.value) { userProfileScreenLoadList(isLoading, context, deviceId, sortType, userProfile, currentList, page, totalPages, 1) }
    Scaffold(topBar = { TopAppBar(title = ComposableSingletonsVoiceTabsKt.lambda22, navigationIcon = { UserProfileBackButton(onBack)() }) }) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // The header item is always present, including during loading.
            item { with(UserProfileItem(isLoading, userProfile, sortType)) { invoke() } }
            // Read once, so the key lambda and each item's content index the same list.
            val list = currentList.value
            if (!isLoading.value) {
                // Keys from the voice ID keep item identity across reloads, so IDs must be unique
                // within a page.
                items(list.size, key = { VoiceIdSelector(list[it]) }) { VoiceItemContent(list, context, onVoiceClick, {})(this, it) }
            }
            // The pager row only appears when there is more than one page.
            if (!isLoading.value && totalPages.value > 1) {
                item {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        TextButton(
                            onClick = UserProfilePreviousPageAction(page, isLoading, context, deviceId, sortType, userProfile, currentList, totalPages),
                            enabled = page.value > 1, content = ComposableSingletonsVoiceTabs11.`lambda$-41803587`
                        )
                        Text("${page.value} / ${totalPages.value}", color = TextDark, fontWeight = FontWeight.Bold)
                        TextButton(onClick = OpenJumpDialogAction(showJumpDialog), content = ComposableSingletonsVoiceTabs21.`lambda$-2044956308`)
                        TextButton(
                            onClick = UserProfileNextPageAction(page, isLoading, context, deviceId, sortType, userProfile, currentList, totalPages),
                            enabled = page.value < totalPages.value, content = ComposableSingletonsVoiceTabs14.`lambda$916767258`
                        )
                    }
                }
            }
            // The empty message appears only after loading has finished with no items.
            if (!isLoading.value && list.isEmpty()) item { Text("空空如也~", modifier = Modifier.padding(32.dp), color = Color.Gray) }
        }
    }
    // The dialog is drawn outside the Scaffold and shows while the flag is true.
    if (showJumpDialog.value) {
        AlertDialog(
            onDismissRequest = UserProfileDismissJump(showJumpDialog, jumpPageText),
            title = ComposableSingletonsVoiceTabs23.`lambda$1564533998`,
            text = { OutlinedTextField(jumpPageText.value, UserProfileJumpInput(jumpPageText), label = ComposableSingletonsVoiceTabsKt3.`lambda-3`, singleLine = true) },
            confirmButton = {
                TextButton(
                    onClick = UserProfileJumpConfirm(jumpPageText, totalPages, isLoading, context, deviceId, sortType, userProfile, currentList, page, showJumpDialog),
                    content = ComposableSingletonsVoiceTabs24.`lambda$-1902119393`
                )
            },
            dismissButton = { TextButton(onClick = UserProfileDismissJump(showJumpDialog, jumpPageText), content = ComposableSingletonsVoiceTabs25.`lambda$-919607838`) }
        )
    }
}
