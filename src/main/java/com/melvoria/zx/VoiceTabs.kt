package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/** One place on the voice leaderboard; [count] is the score it shows as "N分". */
data class OysterUser(val rank: Int, val name: String, val avatar: String?, val title: String, val count: Int, val deviceId: String = "")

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
    isLoading.value = true
    hasError.value = false
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val response = withContext(Dispatchers.IO) {
                val json = voiceCall(Request.Builder().url("$VOICE_RANK_API/api/voice/leaderboard?page=$targetPage&limit=$pageSize").build())
                val array = json.getJSONArray("users")
                LeaderboardResponse(List(array.length()) {
                    val u = array.getJSONObject(it)
                    OysterUser(u.getInt("rank"), u.optString("name"), u.optString("avatar").takeIf { a -> a.isNotEmpty() }, u.optString("title"), u.optInt("count"), u.optString("deviceId"))
                }, json.optInt("total"), json.optInt("page", targetPage), json.optInt("totalPages", 1))
            }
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
    val pageSize = 20
    val isLoading = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }
    val total = remember { mutableStateOf(0) }
    val totalPages = remember { mutableStateOf(1) }
    val page = remember { mutableStateOf(1) }
    val users = remember { mutableStateOf<List<OysterUser>>(emptyList()) }
    LaunchedEffect(Unit) { LeaderboardLoadPage(1, isLoading, hasError, pageSize, total, totalPages, page, users)(this) }
    Column(modifier = Modifier.fillMaxSize()) {
        TextButton(onClick = {
            scope.launch(Dispatchers.IO) { loadMyRankPage(context, pageSize, isLoading, hasError, total, totalPages, page, users) }
        }) { ComposableSingletonsVoiceTabsKt31.`lambda-31`(this) }
        when {
            isLoading.value -> CircularProgressIndicator(color = PinkTheme)
            hasError.value -> TextButton(onClick = { scope.launch { LeaderboardLoadPage(page.value, isLoading, hasError, pageSize, total, totalPages, page, users)(this) } }) {
                ComposableSingletonsVoiceTabsKt29.`lambda$-29`(this)
            }
            else -> LazyColumn(modifier = Modifier.weight(1f)) {
                val list = users.value
                items(list.size, key = LeaderboardItemKey({ _, user -> user.rank }, list), contentType = LeaderboardItemContentType(list)) { LeaderboardItemContent(list).Content(this, it) }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { fetchLeaderboardPage(page.value - 1, isLoading, hasError, pageSize, total, totalPages, page, users) }, enabled = page.value > 1 && !isLoading.value) { Text("上一页") }
            Text("${page.value} / ${totalPages.value}", color = TextDark)
            TextButton(onClick = { fetchLeaderboardPage(page.value + 1, isLoading, hasError, pageSize, total, totalPages, page, users) }, enabled = page.value < totalPages.value && !isLoading.value) { Text("下一页") }
        }
    }
}

/** My profile tab. */
@Composable
fun VoiceProfileTab(refreshKey: Int, onVoiceClick: (VoiceEntry) -> Unit) {
}
