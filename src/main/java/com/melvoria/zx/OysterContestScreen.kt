/*
 * Builds the oyster contest tab. All of its state lives in remembered Compose states seeded from
 * shared preferences, and those states are passed to helper functions and action objects that read
 * and write them. On entry the screen flushes the locally saved taps, loads the user state and
 * violation flags, and then loads leaderboard page 1. A second loop flushes unsynced taps every
 * five seconds and refreshes the rank. loadLeaderboard cancels any running load before it starts a
 * new one; it updates the list, the page and this device's own row, and sets the rank-change text
 * that OvertakeNotification shows.
 */
package com.melvoria.zx

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** One tap kept for the pattern checks: its place and the time since the tap before. */
data class ClickRecord(val x: Float, val y: Float, val interval: Long)

/** The shield beside "违规公示". */
val ShieldIcon = ImageVector("Shield")

/**
 * These one-line accessors only read or write the value of the state they are given; they hold
 * nothing themselves, so each call acts on whatever state the caller passes.
 */
internal fun <T> getBaseUrl(state: MutableState<T>): T = state.value
internal fun <T> setBaseUrl(state: MutableState<T>, value: T) { state.value = value }
/**
 * The Int variants go through intValue on a MutableIntState instead of the generic value.
 */
internal fun getCurrentRank(state: MutableIntState) = state.intValue
internal fun setCurrentRank(state: MutableIntState, value: Int) { state.intValue = value }
internal fun getServerCount(state: MutableIntState) = state.intValue
internal fun setServerCount(state: MutableIntState, value: Int) { state.intValue = value }
internal fun getUnsyncedClicks(state: MutableIntState) = state.intValue
internal fun setUnsyncedClicks(state: MutableIntState, value: Int) { state.intValue = value }
internal fun getCurrentPageValue(state: MutableIntState) = state.intValue
internal fun <T> setCurrentName(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> getCurrentAvatar(state: MutableState<T>): T = state.value
internal fun <T> setCurrentAvatar(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> setCurrentTitle(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> setCurrentTitleColor(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> setOvertakeMessage(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> getInputName(state: MutableState<T>): T = state.value
internal fun <T> setInputName(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> getInputTitle(state: MutableState<T>): T = state.value
internal fun <T> setInputTitle(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> getInputTitleColor(state: MutableState<T>): T = state.value
internal fun <T> setInputTitleColor(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> getIsUploading(state: MutableState<T>): T = state.value
internal fun <T> setIsUploading(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> getTempAvatar(state: MutableState<T>): T = state.value
internal fun <T> setTempAvatar(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> setShowNameDialog(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> setShowJumpDialog(state: MutableState<T>, value: T) { state.value = value }
internal fun <T> getInputUrl(state: MutableState<T>): T = state.value
internal fun <T> setShowSettingsDialog(state: MutableState<T>, value: T) { state.value = value }

/**
 * Loads leaderboard [page] in place of the running load, and takes this device's row (rank, name,
 * avatar, title) from it when it is on that page.
 */
fun loadLeaderboard(
    scope: kotlinx.coroutines.CoroutineScope,
    loadJob: MutableState<Job?>,
    context: Context,
    isLoadingLeaderboard: MutableState<Boolean>,
    baseUrl: MutableState<String>,
    leaderboard: MutableState<List<LeaderboardEntry>>,
    currentPage: MutableIntState,
    totalPages: MutableIntState,
    deviceId: String,
    currentName: MutableState<String>,
    currentAvatar: MutableState<String?>,
    currentRank: MutableIntState,
    currentTitle: MutableState<String>,
    currentTitleColor: MutableState<String?>,
    overtakeMessage: MutableState<String?>,
    prefs: android.content.SharedPreferences,
    serverCount: MutableIntState,
    page: Int
) {
    // The earlier load is cancelled first, so a slower request for another page can't finish later
    // and overwrite the list and page number.
    loadJob.value?.cancel()
    // The new job is stored so that the next call can cancel it.
    loadJob.value = scope.launch {
        isLoadingLeaderboard.value = true
        try {
            // baseUrl is read when the coroutine runs, so a changed server address applies from
            // the next load onwards.
            val response = ApiClient.getLocalService(baseUrl.value).getLeaderboard(page)
            leaderboard.value = response.leaderboard
            totalPages.intValue = response.totalPages
            // The page number changes only after a successful fetch, so a failed load leaves the
            // pager matching the list still shown.
            currentPage.intValue = page
            // This device's row is found only when it is on the fetched page; otherwise name, rank
            // and title keep their values.
            response.leaderboard.find { it.deviceId == deviceId }?.let { me ->
                val oldRank = currentRank.intValue
                currentName.value = me.name
                currentAvatar.value = me.avatar
                currentRank.intValue = me.rank
                // The title is replaced only when the server sends one, while the title colour
                // below is overwritten even with null.
                me.title?.let { currentTitle.value = it }
                currentTitleColor.value = me.titleColor
                // The count is only ever raised here: with a saved count of 120 and a row showing
                // 100 it stays 120. A raise is also written to prefs so the next start shows it.
                if (me.oysterCount > serverCount.intValue) {
                    serverCount.intValue = me.oysterCount
                    prefs.edit().putInt("server_count", me.oysterCount).apply()
                }
                // A smaller number is a better rank: old 12 and new 9 gives the message, since 9
                // is in 1 until 12. An unknown old rank (0), a new rank of 0 and an unchanged rank
                // all give none.
                if (oldRank > 0 && me.rank in 1 until oldRank) overtakeMessage.value = "排名上升至第 ${me.rank} 名!"
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so that a load replaced by a newer one ends without a
            // failure toast.
            throw e
        } catch (e: Exception) {
            android.widget.Toast.makeText(context, "排行榜加载失败: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        } finally {
            // The flag is cleared whether the fetch succeeded or threw.
            isLoadingLeaderboard.value = false
        }
    }
}

/** A round avatar from a URL or data URI; a person icon when there is none. */
@Composable
fun UserAvatar(avatar: String?, modifier: Modifier = Modifier) {
    // A null or empty avatar string shows the icon; anything else goes to AsyncImage, which takes
    // both URLs and data URIs.
    if (avatar.isNullOrEmpty()) Icon(ImageVector("AccountCircle"), "头像", modifier)
    else AsyncImage(model = avatar, contentDescription = "头像", modifier = modifier)
}

/** A floating tap text: rises, drifts, turns, grows and fades, then [onFinished] removes it by id. */
@Composable
fun AnimatedFloatingText(item: FloatingText, onFinished: (String) -> Unit) {
    val offsetY = remember { Animatable(0f) }
    val offsetX = remember { Animatable(0f) }
    val rotation = remember { Animatable(0f) }
    // Scale starts from the item's own scale, so texts of different sizes begin at different
    // sizes.
    val scale = remember { Animatable(item.scale) }
    val alpha = remember { Animatable(1f) }
    // Keyed on the item id, so each floating text runs its animations once.
    LaunchedEffect(item.id) {
        launch { offsetY.animateTo(-250f, tween(800)) }
        // The drift target comes from Math.random() in [0, 1), so it lies in [-50, 50) px; the
        // rise goes 250 px up, both over 800 ms.
        launch { offsetX.animateTo((Math.random() * 100 - 50).toFloat(), tween(800)) }
        launch { animatedFloatingTextRotation(rotation, item) }
        launch { animatedFloatingTextScale(scale, item) }
        // The fade is called directly instead of being launched, so the effect waits on it; it
        // receives onFinished and the item.
        animatedFloatingTextFade(alpha, onFinished, item)
    }
    Text(
        item.text,
        modifier = Modifier.graphicsLayer(
            translationX = item.xOffset + offsetX.value, translationY = item.yOffset + offsetY.value,
            alpha = alpha.value, rotationZ = rotation.value, scaleX = scale.value, scaleY = scale.value
        ),
        color = item.color
    )
}

/** The rank-change notice: slides in with [message], and leaves after three seconds. */
@Composable
fun OvertakeNotification(message: MutableState<String?>) {
    val alpha = remember { Animatable(0f) }
    // The notice starts invisible and 50 px above its place.
    val offsetY = remember { Animatable(-50f) }
    val shown = remember { mutableStateOf<String?>(null) }
    // Keyed on the message: a new text restarts the show branch, and setting it to null runs the
    // exit branch.
    LaunchedEffect(message.value) {
        val text = message.value
        if (text != null) {
            // The text is copied into shown, so the card keeps showing it while the exit
            // animations run after message has become null.
            shown.value = text
            launch { overtakeNotificationAlpha(alpha) }
            overtakeNotificationOffsetY(offsetY)
            // A new message arriving during this wait restarts the effect and cancels the delay,
            // so the new text gets its own three seconds.
            delay(3000)
            message.value = null
        } else {
            launch { overtakeAlphaAnimation(alpha) }
            overtakeOffsetAnimation(offsetY)
            // shown is cleared only after the exit offset animation returns, and only then is the
            // card removed.
            shown.value = null
        }
    }
    shown.value?.let {
        Card(Modifier.fillMaxWidth().graphicsLayer(alpha = alpha.value, translationY = offsetY.value)) {
            Text(it, Modifier.padding(12.dp), color = Color(0xFF1976D2), fontWeight = FontWeight.Bold)
        }
    }
}

/** One leaderboard row; a count that grew jumps aside and shows its "+diff" rising away. */
@Composable
fun OysterLeaderboardRow(entry: LeaderboardEntry, isMe: Boolean) {
    // Keyed on deviceId, so a row slot reused for another device starts fresh and doesn't compute
    // a diff against another user's count.
    val lastCount = remember(entry.deviceId) { mutableIntStateOf(entry.oysterCount) }
    val diff = remember(entry.deviceId) { mutableIntStateOf(0) }
    val countOffsetX = remember { Animatable(0f) }
    val diffAlpha = remember { Animatable(0f) }
    val diffOffset = remember { Animatable(0f) }
    // With no rise, the count is recorded and nothing moves; on first composition lastCount equals
    // the count, so no animation plays.
    LaunchedEffect(entry.oysterCount) {
        if (entry.oysterCount > lastCount.intValue) {
            // From 40 to 47 the diff is 7 and "+7" is shown. If the count changes again
            // mid-animation the effect restarts before lastCount is updated, so 40→47→50 ends with
            // "+10".
            diff.intValue = entry.oysterCount - lastCount.intValue
            // Alpha and offset snap back first, so each new rise starts the label visible at its
            // base position.
            diffAlpha.snapTo(1f)
            diffOffset.snapTo(0f)
            launch { leaderboardItemCountOffset(countOffsetX) }
            launch { leaderboardItemDiffAlpha(diffAlpha) }
            leaderboardItemDiffOffset(diffOffset)
        }
        lastCount.intValue = entry.oysterCount
    }
    Card(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Row(Modifier.padding(8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("${entry.rank}", fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            UserAvatar(entry.avatar, Modifier.size(40.dp))
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(if (isMe) "${entry.name} (我)" else entry.name, fontWeight = FontWeight.Bold)
                entry.title?.takeIf { it.isNotEmpty() }?.let {
                    // A missing or malformed titleColor makes parseColor throw; runCatching turns
                    // that into null, and the default purple is used.
                    val color = runCatching { Color(android.graphics.Color.parseColor(entry.titleColor)) }.getOrNull()
                    Text(it, color = color ?: Color(0xFFBA68C8))
                }
            }
            Text("${entry.oysterCount}", Modifier.graphicsLayer(translationX = countOffsetX.value), color = Color(0xFFFF9800))
            // The "+diff" label exists only after a rise; afterwards it stays composed and its
            // look depends on the animated alpha.
            if (diff.intValue > 0) {
                Text("+${diff.intValue}", Modifier.graphicsLayer(alpha = diffAlpha.value, translationY = diffOffset.value), color = Color(0xFF4CAF50))
            }
        }
    }
}

/** Reads a picked image as a data URI, the form the server keeps avatars in. */
private fun imageDataUri(context: Context, uri: Uri): String? = runCatching {
    // A null stream fails the !!, and runCatching then returns null; the picker callback ignores
    // null, so the previous avatar stays.
    val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    // A content type the resolver doesn't know falls back to image/png in the data URI.
    val type = context.contentResolver.getType(uri) ?: "image/png"
    "data:$type;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
}.getOrNull()

/** The oyster contest tab (牡蛎大赛): my card, the tap area, the buttons, the leaderboard and its dialogs. */
@Composable
fun OysterContestScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { oysterPrefs(context) }
    val deviceId = remember { oysterDeviceId(context) }
    // The server address comes from prefs base_url, or the default when none is saved.
    val baseUrl = remember { mutableStateOf(oysterBaseUrl(context)) }
    // Name, avatar, rank and counts are seeded from prefs, so the card shows the last known values
    // before any network reply.
    val currentName = remember { mutableStateOf(prefs.getString("user_name", "") ?: "") }
    val currentAvatar = remember { mutableStateOf(prefs.getString("user_avatar", null)) }
    // The saved rank is stored per device under rank_<deviceId>.
    val currentRank = remember { mutableIntStateOf(prefs.getInt("rank_$deviceId", 0)) }
    val currentTitle = remember { mutableStateOf("") }
    val currentTitleColor = remember { mutableStateOf<String?>(null) }
    val serverCount = remember { mutableIntStateOf(prefs.getInt("server_count", 0)) }
    val unsyncedClicks = remember { mutableIntStateOf(prefs.getInt("unsynced_clicks", 0)) }
    val leaderboard = remember { mutableStateOf(emptyList<LeaderboardEntry>()) }
    val currentPage = remember { mutableIntStateOf(1) }
    val totalPages = remember { mutableIntStateOf(1) }
    val loadJob = remember { mutableStateOf<Job?>(null) }
    val isLoadingLeaderboard = remember { mutableStateOf(false) }
    val overtakeMessage = remember { mutableStateOf<String?>(null) }
    val showNameDialog = remember { mutableStateOf(false) }
    val inputName = remember { mutableStateOf("") }
    val inputTitle = remember { mutableStateOf("") }
    val inputTitleColor = remember { mutableStateOf<String?>(null) }
    val tempAvatar = remember { mutableStateOf<String?>(null) }
    val isUploading = remember { mutableStateOf(false) }
    val agreed = remember { mutableStateOf(false) }
    val showJumpDialog = remember { mutableStateOf(false) }
    val jumpPageInput = remember { mutableStateOf("") }
    val showSettingsDialog = remember { mutableStateOf(false) }
    val inputUrl = remember { mutableStateOf("") }
    // These tap-pattern values are passed to the tap area; they live here so that they survive
    // recomposition of that item.
    val lastResetTime = remember { mutableStateOf(0L) }
    val clickCountInSecond = remember { mutableStateOf(0) }
    val lastTapTime = remember { mutableLongStateOf(0L) }
    val lastTapPos = remember { mutableStateOf<PointF?>(null) }
    val samePosCount = remember { mutableIntStateOf(0) }
    val lastTapInterval = remember { mutableLongStateOf(0L) }
    val sameIntervalCount = remember { mutableIntStateOf(0) }
    val fastSamePosCount = remember { mutableIntStateOf(0) }
    val clickHistory = remember { mutableStateOf(emptyList<ClickRecord>()) }
    val sequenceRepeatCount = remember { mutableIntStateOf(0) }
    val violationCount = remember { mutableStateOf(0) }
    val localClickEntries = remember { mutableStateOf(emptyList<LocalClickEntry>()) }
    val scale = remember { Animatable(1f) }
    val floatingTexts = remember { mutableStateOf(emptyList<FloatingText>()) }
    val audioPlayer = remember { GhostAudioPlayer(context) }
    val showBirthdayEmotes = remember { mutableStateOf(false) }
    val hasViolations = remember { mutableStateOf(false) }
    val showMyAppeals = remember { mutableStateOf(false) }
    val showBlackRoom = remember { mutableStateOf(false) }
    // A custom title is unlocked within the top 50.
    val canEditTitle = currentRank.intValue in 1..50
    // A cancelled pick (null uri) or an unreadable image leaves tempAvatar unchanged.
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { imageDataUri(context, it) }?.let { tempAvatar.value = it }
    }
    // The closure binds every state loadLeaderboard needs, so buttons only pass the page number.
    val load = { page: Int ->
        loadLeaderboard(scope, loadJob, context, isLoadingLeaderboard, baseUrl, leaderboard, currentPage, totalPages, deviceId,
            currentName, currentAvatar, currentRank, currentTitle, currentTitleColor, overtakeMessage, prefs, serverCount, page)
    }

    // The audio player is released when the tab leaves the composition.
    DisposableEffect(Unit) { onDispose { audioPlayer.release() } }
    LaunchedEffect(Unit) {
        // The flush runs before the unsynced count is read, because a successful flush subtracts
        // the sent taps in prefs.
        flushOysterClicks(context)
        // The state is re-read from prefs; it would otherwise keep the count from before the
        // flush.
        unsyncedClicks.intValue = prefs.getInt("unsynced_clicks", 0)
        loadUserState(deviceId, context, prefs, prefs.getString("user_name", null), baseUrl, currentName, currentAvatar,
            serverCount, unsyncedClicks, currentRank, currentTitle, currentTitleColor, showNameDialog)
        // == true turns a missing user or an unreachable server into false, so the violation
        // button state defaults to off.
        hasViolations.value = fetchUserData(baseUrl.value, deviceId, context)?.let { it.violationCount > 0 || it.hasBanHistory } == true
        load(1)
    }
    // Taps go to the server every five seconds while the tab is open; the rank that follows may move.
    LaunchedEffect(Unit) {
        // The loop ends only when the effect is cancelled as the tab leaves the composition.
        while (true) {
            delay(5000)
            // With no taps nothing is sent; a failed flush returns null, the refresh is skipped,
            // and the taps stay in prefs for the next round.
            if (unsyncedClicks.intValue > 0 && flushOysterClicks(context) != null) {
                unsyncedClicks.intValue = prefs.getInt("unsynced_clicks", 0)
                // The current rank value is passed alongside the rank state itself, so
                // applyUserInfo receives the rank from before this refresh.
                applyUserInfo(deviceId, context, prefs, currentRank.intValue, baseUrl, currentRank, currentTitle,
                    currentTitleColor, serverCount, overtakeMessage)
            }
        }
    }
    // Opening the dialog copies the saved profile into the inputs, so edits start from current
    // values and a cancel leaves the saved ones untouched.
    LaunchedEffect(showNameDialog.value) {
        if (showNameDialog.value) {
            inputName.value = currentName.value
            inputTitle.value = currentTitle.value
            inputTitleColor.value = currentTitleColor.value
            tempAvatar.value = currentAvatar.value
        }
    }

    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The field is prefilled with the address in use before the dialog opens.
            IconButton(onClick = { inputUrl.value = baseUrl.value; showSettingsDialog.value = true }) {
                Icon(Icons.Default.Settings, "服务器设置")
            }
        }
        OvertakeNotification(overtakeMessage)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            item {
                // The card's count is the server count plus the unsynced taps, so 200 on the
                // server and 15 unsent taps show 215.
                ContestItemContent(currentAvatar, serverCount.intValue + unsyncedClicks.intValue, currentName, currentRank,
                    currentTitle, currentTitleColor, context, currentPage, scope, loadJob, isLoadingLeaderboard, baseUrl,
                    leaderboard, totalPages, deviceId, overtakeMessage, prefs, serverCount, showNameDialog).Content()
            }
            item {
                OysterContestItemContent(scale, scope, audioPlayer, context, lastResetTime, clickCountInSecond, lastTapTime,
                    lastTapPos, samePosCount, lastTapInterval, sameIntervalCount, deviceId, baseUrl, fastSamePosCount,
                    clickHistory, sequenceRepeatCount, violationCount, currentName, showNameDialog, floatingTexts, prefs,
                    unsyncedClicks, localClickEntries)
            }
            item { OysterContestButtonRow(showBirthdayEmotes, hasViolations, showMyAppeals, showBlackRoom) }
            item {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("排行榜", Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    IconButton(onClick = JumpToPageAction(context, currentRank, currentPage, scope, loadJob, isLoadingLeaderboard,
                        baseUrl, leaderboard, totalPages, deviceId, currentName, currentAvatar, currentTitle, currentTitleColor,
                        overtakeMessage, prefs, serverCount), content = ComposableSingletonsOysterContestScreen.lambda_11)
                    // Refresh reloads the page already shown.
                    TextButton(onClick = { load(currentPage.intValue) }, content = ComposableSingletonsOysterContestScreen.lambda_16)
                }
            }
            // One placeholder item appears when nothing has loaded yet, and a different one while
            // a reload runs over a list already shown.
            if (isLoadingLeaderboard.value && leaderboard.value.isEmpty()) item(content = ComposableSingletonsOysterContestScreen.lambda_15)
            else if (isLoadingLeaderboard.value) item(content = ComposableSingletonsOysterContestScreen.lambda_17)
            // A row counts as mine when its deviceId matches this device's ID.
            items(leaderboard.value) { OysterLeaderboardRow(it, it.deviceId == deviceId) }
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    // The guard in onClick repeats the enabled check, so a load never asks for
                    // page 0.
                    IconButton(onClick = { if (currentPage.intValue > 1) load(currentPage.intValue - 1) }, enabled = currentPage.intValue > 1) { OysterContestLambda10() }
                    Text("第 ${currentPage.intValue} / ${totalPages.intValue} 页")
                    TextButton(onClick = ShowJumpDialogAction(showJumpDialog)) { OysterContestLambda11(this) }
                    // Next is disabled on the last page; totalPages comes from the last successful
                    // load.
                    IconButton(onClick = { if (currentPage.intValue < totalPages.intValue) load(currentPage.intValue + 1) },
                        enabled = currentPage.intValue < totalPages.intValue) { OysterContestLambda13() }
                }
            }
        }
    }

    if (showNameDialog.value) {
        AlertDialog(
            onDismissRequest = ContestAvatarResetAction(showNameDialog, currentAvatar, tempAvatar),
            title = { Text("参赛信息") },
            text = {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        UserAvatar(tempAvatar.value, Modifier.size(60.dp))
                        TextButton(onClick = ContestPickImageAction(pickAvatar)) { Text("选择头像") }
                    }
                    OutlinedTextField(inputName.value, ContestNameChangeHandler(inputName), label = ComposableSingletonsOysterContestScreen.lambda_10)
                    // canEditTitle is recomputed from currentRank on each recomposition, so the
                    // title field unlocks as soon as the rank enters 1..50.
                    OutlinedTextField(inputTitle.value, ContestTitleChangeHandler(canEditTitle, inputTitle), enabled = canEditTitle,
                        label = { ContestTitleLabel(canEditTitle) })
                    if (canEditTitle) {
                        Row {
                            // Three preset colours; the one equal to inputTitleColor is marked
                            // with a check.
                            listOf("#FF4081", "#2196F3", "#4DB6AC").forEach { hex ->
                                TextButton(onClick = { inputTitleColor.value = hex }) { Text(if (inputTitleColor.value == hex) "✓$hex" else hex) }
                            }
                            TextButton(onClick = ContestClearTitleColorAction(inputTitleColor)) { Text("默认颜色") }
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The confirm button below is enabled only while this box is checked.
                        Checkbox(checked = agreed.value, onCheckedChange = AgreedChangeHandler(agreed))
                        OysterContestLambda1(this)
                    }
                }
            },
            confirmButton = {
                Button(onClick = ContestRegisterClick(context, canEditTitle, scope, inputName, inputTitle, isUploading, deviceId, prefs,
                    inputTitleColor, baseUrl, tempAvatar, currentName, currentAvatar, currentTitle, currentTitleColor, showNameDialog,
                    currentPage, loadJob, isLoadingLeaderboard, leaderboard, totalPages, currentRank, overtakeMessage, serverCount),
                    enabled = agreed.value) { ContestConfirmButtonContent(isUploading) }
            },
            dismissButton = { TextButton(onClick = ContestAvatarResetAction(showNameDialog, currentAvatar, tempAvatar)) { Text("取消") } }
        )
    }
    if (showJumpDialog.value) {
        AlertDialog(
            onDismissRequest = ShowJumpDialogDismissAction(showJumpDialog),
            title = ComposableSingletonsOysterContestScreen.lambda_8,
            text = { OutlinedTextField(jumpPageInput.value, JumpPageInputChangeAction(jumpPageInput), label = { JumpPageLabel(totalPages) }) },
            confirmButton = {
                TextButton(onClick = JumpPageAction(context, jumpPageInput, totalPages, scope, loadJob, isLoadingLeaderboard, baseUrl,
                    leaderboard, currentPage, deviceId, currentName, currentAvatar, currentRank, currentTitle, currentTitleColor,
                    overtakeMessage, prefs, serverCount, showJumpDialog), content = ComposableSingletonsOysterContestScreen.lambda_6)
            },
            dismissButton = { TextButton(onClick = ShowJumpDialogDismissAction(showJumpDialog), content = ComposableSingletonsOysterContestScreen.lambda_7) }
        )
    }
    if (showSettingsDialog.value) {
        AlertDialog(
            onDismissRequest = SettingsDialogDismissAction(showSettingsDialog),
            title = { OysterContestLambda15() },
            text = { OutlinedTextField(inputUrl.value, InputUrlChangeAction(inputUrl), label = { OysterContestLambda16() }) },
            confirmButton = {
                TextButton(onClick = saveBaseUrlAction(prefs, context, inputUrl, baseUrl, showSettingsDialog, scope, loadJob,
                    isLoadingLeaderboard, leaderboard, currentPage, totalPages, deviceId, currentName, currentAvatar, currentRank,
                    currentTitle, currentTitleColor, overtakeMessage, serverCount)) { OysterContestLambda12(this) }
            },
            dismissButton = { TextButton(onClick = SettingsDialogDismissAction(showSettingsDialog)) { OysterContestLambda14(this) } }
        )
    }
    // The black room and appeal dialogs receive the base URL with trailing slashes removed, plus
    // this device's ID.
    if (showBlackRoom.value) BlackRoomDialog(baseUrl.value.trimEnd('/'), deviceId) { showBlackRoom.value = false }
    if (showMyAppeals.value) MyAppealDialog(baseUrl.value.trimEnd('/'), deviceId) { showMyAppeals.value = false }
    if (showBirthdayEmotes.value) {
        // The emote dialog receives the untrimmed base URL and the same total count shown on the
        // card.
        BirthdayEmoteDialog(baseUrl.value, serverCount.intValue + unsyncedClicks.intValue) { showBirthdayEmotes.value = false }
    }
}
