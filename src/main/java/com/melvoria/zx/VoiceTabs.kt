/*
 * Provides the leaderboard tab and my profile tab, together with their loaders and parsers. Each
 * loader sets a loading flag, runs a blocking request on Dispatchers.IO, writes the parsed answer
 * into MutableState holders on the main thread, and clears the flag in a finally block. The tabs
 * remember those holders and pass them in, and their LaunchedEffects start the first loads.
 * profileResponseOf turns every profile answer into a ProfileResponse, which feeds both the
 * profile header and the paged lists. Deleting a voice posts to the server and then hands every
 * profile state to a success handler. The bottom of the file adapts Composer-taking calls to the
 * composable functions they name.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Slot
import androidx.compose.ui.node.compose
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/** One place on the voice leaderboard; [count] is the score it shows as "N分". */
data class OysterUser(val rank: Int, val name: String, val avatar: String?, val title: String, val count: Int, val deviceId: String = "")

/**
 * A second name for OysterUser, used by the leaderboard code.
 */
typealias VoiceLeaderboardUser = OysterUser

/** Loads leaderboard page [targetPage]; a failure sets [hasError]. */
fun voiceLeaderboardTabLoadLeaderboard(
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    pageSize: Int,
    total: MutableState<Int>,
    totalPages: MutableState<Int>,
    page: MutableState<Int>,
    users: MutableState<List<OysterUser>>,
    targetPage: Int
) {
    // The flag is set and the error cleared before the launch, so the tab switches to its spinner
    // in the same frame. There is no in-flight check here; the pager buttons are disabled while
    // loading instead.
    isLoading.value = true
    hasError.value = false
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val response = withContext(Dispatchers.IO) {
                // The leaderboard is read from VOICE_RANK_API rather than VOICE_API, with the
                // requested page and pageSize as the limit.
                val json = voiceCall(Request.Builder().url("$VOICE_RANK_API/api/voice/leaderboard?page=$targetPage&limit=$pageSize").build())
                val array = json.getJSONArray("users")
                // The parsing also runs on the IO thread. A user without "rank" makes getInt
                // throw, which ends in the error state.
                LeaderboardResponse(List(array.length()) {
                    val u = array.getJSONObject(it)
                    // An empty avatar becomes null; the count is the score shown next to each
                    // user.
                    OysterUser(u.getInt("rank"), u.optString("name"), u.optString("avatar").takeIf { a -> a.isNotEmpty() }, u.optString("title"), u.optInt("count"), u.optString("deviceId"))
                }, json.optInt("total"), json.optInt("page", targetPage), json.optInt("totalPages", 1))
            }
            // All four states are written together, only after a full success. A failure keeps the
            // previous users, but the UI shows the retry button instead of the list.
            users.value = response.users
            total.value = response.total
            page.value = response.page
            totalPages.value = response.totalPages
        } catch (e: Exception) {
            e.printStackTrace()
            hasError.value = true
        } finally {
            isLoading.value = false
        }
    }
}

/**
 * The same load as above, with the target page moved to the first argument.
 */
fun fetchLeaderboardPage(
    targetPage: Int,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    pageSize: Int,
    total: MutableState<Int>,
    totalPages: MutableState<Int>,
    page: MutableState<Int>,
    users: MutableState<List<OysterUser>>
) = voiceLeaderboardTabLoadLeaderboard(isLoading, hasError, pageSize, total, totalPages, page, users, targetPage)

/** The leaderboard tab: "my place", the ranked users a page at a time, and the pager. */
@Composable
fun VoiceLeaderboardTab() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A fixed page size of 20, also given to loadMyRankPage.
    val pageSize = 20
    val isLoading = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }
    val total = remember { mutableStateOf(0) }
    val totalPages = remember { mutableStateOf(1) }
    val page = remember { mutableStateOf(1) }
    val users = remember { mutableStateOf<List<OysterUser>>(emptyList()) }
    val showJumpDialog = remember { mutableStateOf(false) }
    val jumpPageText = remember { mutableStateOf("") }
    // Loads page 1 once each time the tab enters composition.
    LaunchedEffect(Unit) { LeaderboardLoadPage(1, isLoading, hasError, pageSize, total, totalPages, page, users)(this) }
    Column(modifier = Modifier.fillMaxSize()) {
        // The "my place" button runs loadMyRankPage on IO with the same paging states, so its
        // answer replaces the page shown.
        TextButton(onClick = {
            scope.launch(Dispatchers.IO) { loadMyRankPage(context, pageSize, isLoading, hasError, total, totalPages, page, users) }
        }) { ComposableSingletonsVoiceTabsKt31.`lambda-31`(this) }
        when {
            // Loading is checked before the error, so the retry button appears only after a load
            // has finished and failed.
            isLoading.value -> CircularProgressIndicator(color = PinkTheme)
            // Retry reloads the page in page.value.
            hasError.value -> TextButton(onClick = { scope.launch { LeaderboardLoadPage(page.value, isLoading, hasError, pageSize, total, totalPages, page, users)(this) } }) {
                ComposableSingletonsVoiceTabsKt29.`lambda$-29`(this)
            }
            else -> LazyColumn(modifier = Modifier.weight(1f)) {
                val list = users.value
                // Rows are keyed by rank, so ranks must be unique within a page; a duplicate key
                // makes LazyColumn throw.
                items(list.size, key = LeaderboardItemKey({ _, user -> user.rank }, list), contentType = LeaderboardItemContentType(list)) { LeaderboardItemContent(list).Content(this, it) }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Previous needs a page above 1, and next needs a page below totalPages, and both need
            // no load in flight. Example: on page 1 of 1 both are disabled, and on page 2 of 3
            // both are enabled.
            TextButton(onClick = { fetchLeaderboardPage(page.value - 1, isLoading, hasError, pageSize, total, totalPages, page, users) }, enabled = page.value > 1 && !isLoading.value) { Text("上一页") }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${page.value} / ${totalPages.value}", color = TextDark)
                TextButton(onClick = { showJumpDialog.value = true }, content = ComposableSingletonsVoiceTabsKt30.`lambda$-30`)
            }
            TextButton(onClick = { fetchLeaderboardPage(page.value + 1, isLoading, hasError, pageSize, total, totalPages, page, users) }, enabled = page.value < totalPages.value && !isLoading.value) { Text("下一页") }
        }
    }
    // The confirm action gets jumpPageText, totalPages and the loading states. Dismissing the
    // dialog and pressing its dismiss button use the same handler, which also receives the typed
    // text.
    if (showJumpDialog.value) {
        AlertDialog(
            onDismissRequest = LeaderboardJumpDismiss(showJumpDialog, jumpPageText),
            title = ComposableSingletonsVoiceTabsKt26.`lambda-26`,
            text = {
                OutlinedTextField(jumpPageText.value, LeaderboardJumpInput(jumpPageText), label = ComposableSingletonsVoiceTabsKt27.`lambda-27`, singleLine = true)
            },
            confirmButton = {
                TextButton(onClick = LeaderboardJumpConfirm(jumpPageText, totalPages, isLoading, hasError, pageSize, total, page, users, showJumpDialog), content = ComposableSingletonsVoiceTabsKt32.`lambda-32`)
            },
            dismissButton = { TextButton(onClick = LeaderboardJumpDismiss(showJumpDialog, jumpPageText), content = ComposableSingletonsVoiceTabsKt33.`lambda-33`) }
        )
    }
}

/** What the profile endpoints answer: the user, and one page of one of its lists. */
data class ProfileResponse(val user: UserProfile?, val items: List<VoiceEntry>, val page: Int, val totalPages: Int)

/** The profile state of my tab holds the UserProfile the server answers. */
typealias LoginResponse = UserProfile
typealias VoiceProfileTabCommentReceivedContent = UserCardContent
typealias VoiceProfileTabLikeReceivedContent = LikeCardContent

/**
 * A missing "user" gives a null user. The name defaults to "我", an empty or "null" avatar becomes
 * null, and the counts default to 0. Missing "items" give an empty list, and page and totalPages
 * default to 1.
 */
internal fun profileResponseOf(json: JSONObject) = ProfileResponse(
    json.optJSONObject("user")?.let {
        UserProfile(it.optString("name", "我"), it.optString("avatar").takeIf { a -> a.isNotEmpty() && a != "null" }, it.optInt("voiceScore"), it.optInt("totalPosts"),
            it.optInt("totalLikesReceived"), it.optInt("totalLiked"), it.optInt("totalCommentsSent"), it.optInt("totalCommentsReceived"))
    },
    json.optJSONArray("items")?.let { array -> List(array.length()) { voiceEntryOf(array.getJSONObject(it)) } } ?: emptyList(),
    json.optInt("page", 1),
    json.optInt("totalPages", 1)
)

/**
 * Blocks until the answer is parsed, so it must be called off the main thread.
 */
private fun profileCall(url: String) = profileResponseOf(voiceCall(Request.Builder().url(url).build()))

/** Loads my profile for the header of my tab. */
fun voiceProfileTabLoadUserInfo(context: Context, userProfile: MutableState<UserProfile?>, isLoadingUser: MutableState<Boolean>) {
    isLoadingUser.value = true
    CoroutineScope(Dispatchers.Main).launch {
        try {
            // Asks the profile endpoint for page 1 with limit 1 and no type.
            val data = withContext(Dispatchers.IO) { profileCall("$VOICE_API/api/voice/profile?deviceId=${deviceIdOf(context)}&page=1&limit=1") }
            VoiceProfileTabUserInfoLoaded(data, userProfile, isLoadingUser)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The done handler runs in finally, so the header's loading flag clears after a
            // failure too.
            VoiceProfileTabUserInfoLoadingDone(isLoadingUser)
        }
    }
}

/** Loads page [targetPage] of my list of [currentType]: my voices, the ones I like, my comments sent or received. */
fun voiceProfileTabLoadList(
    isLoadingList: MutableState<Boolean>,
    context: Context,
    currentType: MutableState<String>,
    currentList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>,
    totalPages: MutableState<Int>,
    targetPage: Int
) {
    isLoadingList.value = true
    // The type is captured before the request, for the stale check below.
    val type = currentType.value
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val data = withContext(Dispatchers.IO) {
                profileCall("$VOICE_API/api/voice/profile?deviceId=${deviceIdOf(context)}&type=$type&page=$targetPage&limit=$VOICE_PAGE_SIZE")
            }
            // An answer for a list type the user has already left is dropped, and the list, page
            // and totalPages stay unchanged.
            if (type == currentType.value) VoiceProfileTabListLoaded(data, currentList, page, totalPages)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, so the list spinner never stays after a failure or a dropped
            // answer.
            VoiceProfileTabListLoadingDone(isLoadingList)
        }
    }
}

/**
 * The same list load as above, under a shorter name and with the same arguments.
 */
fun loadList(
    isLoadingList: MutableState<Boolean>,
    context: Context,
    currentType: MutableState<String>,
    currentList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>,
    totalPages: MutableState<Int>,
    targetPage: Int
) = voiceProfileTabLoadList(isLoadingList, context, currentType, currentList, page, totalPages, targetPage)

// My profile tab's states, read and written through these by its compiled-form pieces.
internal fun getPage(page: MutableState<Int>) = page.value
internal fun setVoiceToDelete(voiceToDelete: MutableState<String?>, value: String?) { voiceToDelete.value = value }
internal fun setShowDeleteDialog(showDeleteDialog: MutableState<Boolean>, value: Boolean) { showDeleteDialog.value = value }

/** Deletes my voice [voiceId] on the server, then reloads my profile and list. */
fun voiceProfileTabDeleteVoice(
    context: Context,
    userProfile: MutableState<UserProfile?>,
    isLoadingUser: MutableState<Boolean>,
    isLoadingList: MutableState<Boolean>,
    currentType: MutableState<String>,
    currentList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>,
    totalPages: MutableState<Int>,
    voiceId: String
) {
    // No loading flag is set for a delete; only the post runs on IO.
    CoroutineScope(Dispatchers.Main).launch {
        try {
            withContext(Dispatchers.IO) { voicePost("/api/voice/delete", JSONObject().put("deviceId", deviceIdOf(context)).put("voiceId", voiceId)) }
            // The success handler receives every header and list state, so both can be loaded
            // again from it.
            VoiceProfileTabDeleteSucceeded(context, userProfile, isLoadingUser, isLoadingList, currentType, currentList, page, totalPages)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, only the context reaches the failure handler; the list is left as it
            // was.
            VoiceProfileTabDeleteFailed(context)
        }
    }
}

/** One count of my profile, which is also the tab that shows its list. */
@Composable
fun StatItem(label: String, value: String, isSelected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the padding is part of the touch area.
    Column(modifier = Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A selected item draws both lines in PinkDark.
        Text(value, color = if (isSelected) PinkDark else TextDark, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        Text(label, color = if (isSelected) PinkDark else Color.Gray, fontSize = 12.sp)
    }
}

/** The compiled form's call of [UserAvatar]. */
fun UserAvatar(avatar: String?, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) = composer.compose { UserAvatar(avatar, modifier ?: Modifier) }

/** The compiled form's call of [VoiceCard]. */
fun VoiceCard(voiceEntry: VoiceEntry, onLikeClick: () -> Unit, onItemClick: () -> Unit, onUserClick: () -> Unit, onPlayClick: () -> Unit, composer: Composer?, changed: Int, default: Int) =
    composer.compose { VoiceCard(voiceEntry, onLikeClick, onItemClick, onUserClick, onPlayClick) }

/** A page button showing [text]; the compiled-form pagination calls it. */
fun AnimatedButton(onClick: () -> Unit, enabled: Boolean, text: String, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
    composer.compose { androidx.compose.material3.Button(onClick, modifier ?: Modifier, enabled) { Text(text) } }

/** Runs a compiled-form card body (scope, composer, mask) inside a card's column. */
@Composable
operator fun Function3<ColumnScope, Composer, Int, Unit>.invoke(scope: ColumnScope) = Slot(this, scope)

/** The profile screens' texts that their pieces take from this holder. */
object ComposableSingletonsVoiceTabsKt {
    val lambda22: @Composable () -> Unit = { Text("用户动态", fontWeight = FontWeight.Bold) }
    val lambda23: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = "Back") }
    val lambda24: @Composable () -> Unit = ComposableSingletonsVoiceTabs17.`lambda$531198501`
    val lambda25: @Composable () -> Unit = { Icon(Icons.Filled.Star, null, Modifier.size(16.dp)) }
    val lambda26: @Composable () -> Unit = ComposableSingletonsVoiceTabs19.`lambda$652398301`
    val lambda27: @Composable () -> Unit = { Icon(Icons.Filled.Star, null, Modifier.size(16.dp)) }
}

/** My profile tab: my counts, the list each of them opens a page at a time, deleting my voices. */
@Composable
fun VoiceProfileTab(refreshKey: Int, onVoiceClick: (VoiceEntry) -> Unit) {
    val context = LocalContext.current
    val userProfile = remember { mutableStateOf<UserProfile?>(null) }
    val isLoadingUser = remember { mutableStateOf(false) }
    val isLoadingList = remember { mutableStateOf(false) }
    // The list opens on "posts". The type is also the effect key that reloads the list.
    val currentType = remember { mutableStateOf("posts") }
    val currentList = remember { mutableStateOf<List<VoiceEntry>>(emptyList()) }
    val page = remember { mutableStateOf(1) }
    val totalPages = remember { mutableStateOf(1) }
    val showJumpDialog = remember { mutableStateOf(false) }
    val jumpPageText = remember { mutableStateOf("") }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val voiceToDelete = remember { mutableStateOf<String?>(null) }

    // The header reloads only when refreshKey changes, not when the list type changes.
    LaunchedEffect(refreshKey) { voiceProfileTabLoadUserInfo(context, userProfile, isLoadingUser) }
    // The list reloads from page 1 on a type change or a new refreshKey.
    LaunchedEffect(currentType.value, refreshKey) { voiceProfileTabLoadList(isLoadingList, context, currentType, currentList, page, totalPages, 1) }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The header item gets currentType, so its counts can also act as the list tabs.
        item { VoiceProfileItem(userProfile, currentType) }
        item { VoiceTypeTabLabel(currentType) }
        val list = currentList.value
        when {
            // While a page loads, a spinner item replaces the list, so old entries are hidden
            // until the answer lands.
            isLoadingList.value -> item(content = ComposableSingletonsVoiceTabsKt9.`lambda-9`)
            list.isEmpty() -> item { Text("空空如也~", modifier = Modifier.padding(32.dp), color = Color.Gray) }
            else -> items(list.size, key = VoiceProfileTabKeyLambda(VoiceIdSelector, list), contentType = VoiceProfileTabContentTypeLambda(VoiceProfileTabNullContentType, list)) {
                // Each entry receives the delete states, so it can name its voice and open the
                // delete dialog.
                VoiceProfileTabEntryContent(list, currentType, onVoiceClick, voiceToDelete, showDeleteDialog)(this, it)
            }
        }
        // The pager appears only when the list has more than one page.
        if (totalPages.value > 1) {
            item { VoiceProfileTabPageItem(page, isLoadingList, context, currentType, currentList, totalPages, showJumpDialog)(this) }
        }
    }
    // The confirm action gets the typed text, totalPages and the list states, and it loads through
    // them; the text field's input goes through VoiceProfileTabDigitsFilter.
    if (showJumpDialog.value) {
        AlertDialog(
            onDismissRequest = VoiceProfileTabDismissJump(showJumpDialog, jumpPageText),
            title = ComposableSingletonsVoiceTabs2.`lambda$-1304400366`,
            text = {
                OutlinedTextField(jumpPageText.value, VoiceProfileTabDigitsFilter(jumpPageText), label = ComposableSingletonsVoiceTabsKt3.`lambda-3`, singleLine = true)
            },
            confirmButton = {
                TextButton(onClick = VoiceProfileTabJumpAction(jumpPageText, totalPages, isLoadingList, context, currentType, currentList, page, showJumpDialog)) { Slot(voiceTabsLambda1, this) }
            },
            dismissButton = { TextButton(onClick = VoiceProfileTabDismissJump(showJumpDialog, jumpPageText), content = ComposableSingletonsVoiceTabs12.`lambda$320860513`) }
        )
    }
    // Confirming passes the stored voiceToDelete, together with all header and list states, on to
    // the delete.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = VoiceProfileTabHideDeleteDialog(showDeleteDialog),
            icon = ComposableSingletonsVoiceTabsKt8.`lambda-8`,
            title = ComposableSingletonsVoiceTabsKt6.`lambda-6`,
            text = ComposableSingletonsVoiceTabsKt7.`lambda-7`,
            confirmButton = {
                TextButton(
                    onClick = VoiceProfileTabDeleteConfirm(voiceToDelete, context, userProfile, isLoadingUser, isLoadingList, currentType, currentList, page, totalPages, showDeleteDialog),
                    content = ComposableSingletonsVoiceTabsKt4.`lambda-4`
                )
            },
            dismissButton = { TextButton(onClick = VoiceProfileTabHideDeleteDialog(showDeleteDialog), content = ComposableSingletonsVoiceTabsKt5.`lambda-5`) }
        )
    }
}
