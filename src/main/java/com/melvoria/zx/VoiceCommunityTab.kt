/*
 * Builds the voice feed tab, the card for a single voice, and the screen that hosts the three
 * tabs. voiceCommunityTabLoadVoices fetches one feed page on an IO thread and writes the result
 * into the MutableState holders that VoiceCommunityTab remembers, so the list recomposes when the
 * answer lands. A sort change, a pull or a new refreshKey triggers a refresh from page 1, and a
 * footer at the end of the list asks for the next page. VoiceCard reads the global playback ids to
 * decide its icon and keeps local like state so a tap shows at once. VoiceContestScreen shows a
 * voice detail or a user profile over the tabs, and owns the press-and-hold recording state that
 * leads to the draft dialog and the upload.
 */
package com.melvoria.zx

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PullToRefreshBox
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.awaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * Loads a page of the feed in [sortType] order: page 1 on a refresh, else the next page; an empty
 * page ends the paging.
 */
fun voiceCommunityTabLoadVoices(
    isLoading: MutableState<Boolean>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>,
    context: Context,
    sortType: MutableState<String>,
    voiceList: MutableState<List<VoiceEntry>>,
    isRefresh: Boolean
) {
    // A load already in flight blocks only next-page requests, so the end-of-list footer cannot
    // ask for a page twice. A refresh goes through regardless, so a new sort or a pull always
    // starts over.
    if (isLoading.value && !isRefresh) return
    isLoading.value = true
    // The sort is captured now, so that when the answer arrives it can be compared with whatever
    // sort is selected by then.
    val sort = sortType.value
    // A refresh always asks for page 1. Otherwise the page held in page.value is the one
    // requested.
    val target = if (isRefresh) 1 else page.value
    // The coroutine starts on the main dispatcher and moves only the request onto IO. Every state
    // write below therefore happens on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val json = withContext(Dispatchers.IO) {
                // The query carries the sort, the page, VOICE_PAGE_SIZE (10) as the limit, and
                // this device's id.
                voiceCall(Request.Builder().url("$VOICE_API/api/voice/list?sort=$sort&page=$target&limit=$VOICE_PAGE_SIZE&deviceId=${deviceIdOf(context)}").build())
            }
            // Each element of "voices" goes through voiceEntryOf. A missing array, or an entry
            // without a required key, throws here, and the list is left as it was.
            val voices = json.getJSONArray("voices").let { array -> List(array.length()) { voiceEntryOf(array.getJSONObject(it)) } }
            // An answer for a sort that is no longer selected is dropped. Example: the user
            // switches from "newest" to another chip while the request runs; the newer refresh
            // started by the effect fills the list instead.
            if (sort == sortType.value) {
                // On a refresh the paging state is reset before the merge, so the merge starts
                // from page 1 with more pages assumed.
                if (isRefresh) {
                    page.value = 1
                    hasMore.value = true
                }
                mergeLoadedVoices(voices, isRefresh, hasMore, voiceList, page)
            }
        } catch (e: Exception) {
            // Network errors, non-success statuses thrown by voiceCall and JSON errors are only
            // logged. The list, page and hasMore keep their previous values, and no error is
            // shown.
            e.printStackTrace()
        } finally {
            // Runs on every path, including a dropped stale answer, so the guard at the top does
            // not stay closed.
            isLoading.value = false
        }
    }
}

/** The feed: sort chips, the voices with endless paging, pull to refresh, and the quick comment dialog. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceCommunityTab(refreshKey: Int, onVoiceClick: (VoiceEntry) -> Unit, onUserClick: (String) -> Unit) {
    val context = LocalContext.current
    // These holders are remembered here and handed to the loader and to the item and dialog
    // pieces, which write to them. They reset when the tab leaves composition, for example when
    // the leaderboard tab is selected.
    val voiceList = remember { mutableStateOf<List<VoiceEntry>>(emptyList()) }
    val page = remember { mutableStateOf(1) }
    val hasMore = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    // The initial sort is "newest". Any write to this state reruns the effect below as a refresh.
    val sortType = remember { mutableStateOf("newest") }
    val commentText = remember { mutableStateOf("") }
    val commentVoiceId = remember { mutableStateOf<String?>(null) }
    val showCommentDialog = remember { mutableStateOf(false) }

    // Runs on first composition and again whenever the sort or refreshKey changes, each time as a
    // refresh from page 1. VoiceContestScreen bumps refreshKey after a publish or after a detail
    // update.
    LaunchedEffect(sortType.value, refreshKey) {
        voiceCommunityTabLoadVoices(isLoading, page, hasMore, context, sortType, voiceList, true)
    }
    // The top indicator follows isLoading only while page.value is 1, so loads of later pages at
    // the bottom do not show it.
    PullToRefreshBox(
        isRefreshing = isLoading.value && page.value == 1,
        onRefresh = { voiceCommunityTabLoadVoices(isLoading, page, hasMore, context, sortType, voiceList, true) }
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { SortTabs(sortType) }
            val voices = voiceList.value
            // Items are keyed by VoiceEntryKeySelector, falling back to the index when it answers
            // null, so each row keeps its state as pages are appended.
            items(voices.size, key = { VoiceEntryKeySelector(voices[it]) ?: it }) { index ->
                VoiceItemContent(voices, context, onVoiceClick, onUserClick)(this, index)
                // Storing the tapped voice's id before opening the dialog is what tells the dialog
                // which voice the comment belongs to.
                TextButton(onClick = {
                    commentVoiceId.value = voices[index].id
                    showCommentDialog.value = true
                }, modifier = Modifier.padding(horizontal = 16.dp)) { Text("发表评论", color = PinkDark) }
            }
            // The footer exists only while more pages may exist and the list is non-empty, so an
            // empty list never starts paging on its own.
            if (hasMore.value && voices.isNotEmpty()) {
                // Lazy items are composed only when they come into view, so this effect starts
                // when the footer appears. Because it is keyed on page.value, it runs again
                // whenever page changes while the footer stays on screen.
                item {
                    // The footer shows once the list is scrolled to its end, and loads the next page.
                    LaunchedEffect(page.value) { voiceCommunityTabLoadVoices(isLoading, page, hasMore, context, sortType, voiceList, false) }
                    Slot(ComposableSingletonsVoiceContestScreenKt4, this)
                }
            }
            item { Slot(ComposableSingletonsVoiceContestScreenKt3, this) }
        }
    }
    if (showCommentDialog.value) {
        // The dismiss handler is built from showCommentDialog.
        Dialog(onDismissRequest = VoiceCommentDialogDismiss(showCommentDialog)) {
            Card {
                // Besides the comment text, voice id and dialog flag, the dialog content also
                // receives the feed's loading and paging states.
                VoiceCommentSectionContent(commentText, showCommentDialog, commentVoiceId, context, isLoading, page, hasMore, sortType, voiceList).invoke(this)
            }
        }
    }
}

/** One voice: who posted it and when, its text, a play button, and its likes and comments. */
@Composable
fun VoiceCard(voiceEntry: VoiceEntry, onLikeClick: () -> Unit, onItemClick: () -> Unit, onUserClick: () -> Unit = {}, onPlayClick: () -> Unit) {
    val context = LocalContext.current
    // Local copies of liked and likes let a tap change the count immediately. They are keyed on
    // voiceEntry, so they reset to the server's values whenever a different entry arrives.
    val currentLiked = remember(voiceEntry) { mutableStateOf(voiceEntry.liked) }
    val currentLikes = remember(voiceEntry) { mutableStateOf(voiceEntry.likes) }
    // Both ids are global snapshot state, so every card recomposes when playback moves. Only the
    // card whose id matches shows a pause icon or a spinner.
    val isPlaying = currentlyPlayingVoiceId == voiceEntry.id
    val isLoading = loadingVoiceId == voiceEntry.id
    // A tap on the card opens the voice. The avatar and the name have their own clickable and open
    // the user instead.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onItemClick),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                UserAvatar(avatar = voiceEntry.userAvatar, modifier = Modifier.size(40.dp).clickable(onClick = onUserClick))
                Spacer(modifier = Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(voiceEntry.userName, modifier = Modifier.clickable(onClick = onUserClick), fontWeight = FontWeight.Bold, color = TextDark)
                    Text(formatTimeAgo(voiceEntry.timestamp), fontSize = 12.sp, color = Color.Gray)
                }
            }
            // No text row is drawn when content is null, which voiceEntryOf yields for an empty
            // value or the text "null".
            voiceEntry.content?.let { Text(it, modifier = Modifier.padding(vertical = 6.dp), color = TextDark) }
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).background(pinkLight, RoundedCornerShape(20.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click action is built from the playing and loading flags computed in this
                // composition.
                IconButton(onClick = voiceCardPlayAction(isPlaying, isLoading, context, voiceEntry)) {
                    // The spinner covers the time between playAudio and the player's prepared
                    // callback, which is while loadingVoiceId matches this card.
                    if (isLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = PinkDark, strokeWidth = 2.dp)
                    } else {
                        Icon(if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow, contentDescription = null, tint = PinkDark)
                    }
                }
                // The duration is shown with a trailing double quote, so 12 is shown as 12". The
                // recorder side computes it in whole seconds.
                Text("${voiceEntry.duration}\"", color = TextDark)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The like action gets the local liked and count states along with onLikeClick, so
                // it can update the card without waiting for a reload.
                TextButton(onClick = voiceCardLikeAction(onLikeClick, currentLiked, currentLikes)) {
                    VoiceCardLikeButtonContent(currentLiked, currentLikes).invoke(this)
                }
                TextButton(onClick = onPlayClick) { VoiceCardCommentButtonContent(voiceEntry).invoke(this) }
            }
        }
    }
}

/**
 * The voice community: the feed, the leaderboard and my profile as tabs, the record button and its
 * draft, and the voice detail and user profile opened from them.
 */
@Composable
fun VoiceContestScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val selectedTab = remember { mutableStateOf(0) }
    // selectedVoice and viewedUserId decide which full screen covers the tabs. The when below
    // checks the voice first, so it wins when both are set.
    var selectedVoice by remember { mutableStateOf<VoiceEntry?>(null) }
    var viewedUserId by remember { mutableStateOf<String?>(null) }
    // Bumping this counter reruns the keyed effects in the feed and my-profile tabs, which reloads
    // them.
    var refreshKey by remember { mutableStateOf(0) }
    // The recorder, its output file, the start time and the duration are shared by the gesture
    // handler, startRecording, stopRecording and the draft dialog.
    val recorder = remember { mutableStateOf<MediaRecorder?>(null) }
    val recordedFile = remember { mutableStateOf<File?>(null) }
    val isRecording = remember { mutableStateOf(false) }
    val recordingStartTime = remember { mutableStateOf(0L) }
    val recordedDuration = remember { mutableStateOf(0) }
    val showDraftDialog = remember { mutableStateOf(false) }

    // The handler is active only while an overlay is shown, and it pops the voice before the user.
    // Example: open a user, then one of that user's voices; the first back clears the voice and
    // returns to the profile, and the second back clears the user.
    BackHandler(enabled = selectedVoice != null || viewedUserId != null) {
        if (selectedVoice != null) selectedVoice = null else viewedUserId = null
    }
    // Clearing selectedVoice is required, because the when checks the voice first and would
    // otherwise keep the profile hidden.
    val openUser: (String) -> Unit = { selectedVoice = null; viewedUserId = it }
    // The delegated vars are copied into locals so the when branches can smart-cast them to
    // non-null.
    val voice = selectedVoice
    val user = viewedUserId
    when {
        voice != null -> VoiceDetailScreen(voice, onBack = { selectedVoice = null }, onUpdate = { refreshKey++ }, onUserClick = openUser)
        user != null -> UserProfileScreen(user, onBack = { viewedUserId = null }, onVoiceClick = { selectedVoice = it })
        else -> Column(modifier = Modifier.fillMaxSize()) {
            TabRow(selectedTabIndex = selectedTab.value) {
                Tab(selected = selectedTab.value == 0, onClick = SelectFirstVoiceTab(selectedTab), text = { Slot(`ComposableSingletons$VoiceContestScreenKt`.lambda_1) })
                Tab(selected = selectedTab.value == 1, onClick = { setSelectedTab(selectedTab, 1) }, text = { Slot(`ComposableSingletons$VoiceContestScreenKt`.lambda_2) })
                Tab(selected = selectedTab.value == 2, onClick = { setSelectedTab(selectedTab, 2) }, text = { Slot(`ComposableSingletons$VoiceContestScreenKt`.lambda_3) })
            }
            // weight(1f) lets the tab content take all the height between the tab row and the
            // record bar.
            Box(modifier = Modifier.weight(1f)) {
                // Only the selected tab is composed, so switching tabs discards the other tabs'
                // remembered state and reloads them when they are shown again.
                when (selectedTab.value) {
                    0 -> VoiceCommunityTab(refreshKey, onVoiceClick = { selectedVoice = it }, onUserClick = openUser)
                    1 -> VoiceLeaderboardTab()
                    else -> VoiceProfileTab(refreshKey, onVoiceClick = { selectedVoice = it })
                }
            }
            // The record bar exists only on the feed tab.
            if (selectedTab.value == 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp).pointerInput(Unit) {
                        awaitPointerEventScope {
                            trackRecordingGesture(context, recorder, recordedFile, isRecording, recordingStartTime, recordedDuration, showDraftDialog)
                        }
                    },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Default.Mic, contentDescription = null, tint = PinkDark)
                    // The label switches between its press-to-record and release-to-finish texts
                    // by following isRecording.
                    Text(if (isRecording.value) "松开结束" else "按住录音", color = PinkDark)
                }
            }
        }
    }
    // Copied to a local so the check below can smart-cast it and the callbacks keep the same file.
    val draft = recordedFile.value
    // The dialog needs both the flag, which stopRecording sets, and a file, which startRecording
    // sets.
    if (showDraftDialog.value && draft != null) {
        // Dismissing only hides the dialog; the file and the recording state remain.
        Dialog(onDismissRequest = { showDraftDialog.value = false }) {
            Card {
                // Re-record stops any preview, deletes the file and clears recordedFile. Publish
                // stops the preview, closes the dialog and uploads the file.
                DraftDialogCardContent(
                    context, draft, recordedDuration.value,
                    onReRecord = {
                        stopAudio()
                        draft.delete()
                        recordedFile.value = null
                        showDraftDialog.value = false
                    },
                    onPublish = {
                        stopAudio()
                        showDraftDialog.value = false
                        scope.launch {
                            // The upload runs in the screen's remembered scope, so it is cancelled
                            // if the screen leaves composition. It receives a callback that bumps
                            // refreshKey.
                            uploadRecordedVoice(context, { refreshKey++ }, recordedFile, recordedDuration)
                        }
                    }
                )
            }
        }
    }
}
