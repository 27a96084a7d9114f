/*
 * Runs the PvP tap battle as a phase machine held in one string state: "menu", "matching", "room",
 * "playing" and "result". PvpBattleScreen owns the state. A LaunchedEffect keyed on the phase
 * polls PvpRepository, every 2 s for an opponent and every 1 s for the room, and moves the phase
 * on when the server reports a match, a start or a closed room. PvpGameSession counts taps
 * locally, sends the unsent difference once a second and reads the opponent's score back, then
 * submits the result and hands over to "result". The rules, profile and leaderboard dialogs are
 * overlays driven by their own flags. The music player is released when the screen leaves
 * composition.
 */
package com.melvoria.zx

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The game server (the serverIp setting) that the PvP music streams from; stubs/hosts maps the name. */
const val PVP_SERVER_IP = "game.example"

/** The PvP music tracks, file names under the game server's /music/. */
val pvpBgmList = listOf("竞技 BGM 1.mp3", "竞技 BGM 2.mp3")

/**
 * Plain getters and setters over MutableState holders, for code that is handed a holder rather
 * than a value.
 */
internal fun isPvpBgmEnabled(state: MutableState<Boolean>) = state.value
internal fun setBattleExitConfirm(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowRulesDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setRulesEnabled(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setRulesContent(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setUserData(state: MutableState<UserPvpDataResponse?>, value: UserPvpDataResponse?) { state.value = value }
internal fun getUserData(state: MutableState<UserPvpDataResponse?>) = state.value
internal fun setHasPvpProfile(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setPvpName(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setPvpAvatar(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setShowProfileDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun pvpGameSessionRoomId(state: MutableState<String?>) = state.value
internal fun pvpGameSessionMyScore(state: MutableState<Int>) = state.value
internal fun setPvpGameSessionUserData(state: MutableState<UserPvpDataResponse?>, value: UserPvpDataResponse?) { state.value = value }
internal fun setPvpGameSessionClickSoundId(state: MutableState<Int?>, value: Int?) { state.value = value }
internal fun pvpProfileDialogSelectedUri(state: MutableState<Uri?>) = state.value
internal fun setPvpProfileDialogIsUploading(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setPvpMenuLeaderboard(state: MutableState<PvpLeaderboardResponse?>, value: PvpLeaderboardResponse?) { state.value = value }
internal fun setShowPvpLeaderboard(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setPvpLeaderboard(state: MutableState<PvpLeaderboardResponse?>, value: PvpLeaderboardResponse?) { state.value = value }
internal fun setPvpLeaderboardDialogIsLoading(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * A short toast, used for every message this file shows the user.
 */
private fun toast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

/** A number of a recent-game entry (Gson reads them as Double). */
private fun Map<*, *>.number(key: String) = (get(key) as? Number)?.toInt() ?: 0

/**
 * Maps the server's result code to a label; any other value, null included, shows "结束".
 */
private fun resultText(result: Any?) = when (result) {
    "win" -> "胜利"
    "lose" -> "失败"
    "draw" -> "平局"
    else -> "结束"
}

/** The PvP tab (竞技): menu with my record, matchmaking, the room, the game, the result and the leaderboard. */
@Composable
fun PvpBattleScreen(modifier: Modifier = Modifier, serverIp: String = PVP_SERVER_IP, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember { PvpRepository(context) }
    // The device id is how this screen tells which room player is me, both in the room list and in
    // the game.
    val deviceId = remember { oysterDeviceId(context) }
    val rulesEnabled = remember { mutableStateOf(false) }
    val rulesContent = remember { mutableStateOf<String?>(null) }
    // The rules dialog starts flagged open but only appears once loadSession has set rulesEnabled,
    // as the check below requires both.
    val showRulesDialog = remember { mutableStateOf(true) }
    val userData = remember { mutableStateOf<UserPvpDataResponse?>(null) }
    val hasPvpProfile = remember { mutableStateOf(false) }
    val pvpName = remember { mutableStateOf<String?>(null) }
    val pvpAvatar = remember { mutableStateOf<String?>(null) }
    val showProfileDialog = remember { mutableStateOf(false) }
    // Writing the phase both switches the UI branch below and restarts the polling effect keyed on
    // it.
    val phase = remember { mutableStateOf("menu") }
    val roomId = remember { mutableStateOf<String?>(null) }
    val room = remember { mutableStateOf<BattleRoom?>(null) }
    val isReady = remember { mutableStateOf(false) }
    // The scores live here, not in the game composable, so the result branch can still show them
    // after the game has left composition.
    val myScore = remember { mutableStateOf(0) }
    val opponentScore = remember { mutableStateOf(0) }
    val leaderboard = remember { mutableStateOf<PvpLeaderboardResponse?>(null) }
    val showLeaderboard = remember { mutableStateOf(false) }
    val bgmEnabled = remember { mutableStateOf(true) }
    // One MediaPlayer for the screen's lifetime. It is released by the DisposableEffect below, so
    // nothing may use it after the screen leaves.
    val bgmPlayer = remember { MediaPlayer() }
    // Fills the rules, record and profile states. It runs on entry, after a profile save and after
    // a forfeit.
    val loadSession: suspend () -> Unit = {
        loadPvpSession(repository, rulesEnabled, rulesContent, userData, hasPvpProfile, pvpName, pvpAvatar, showProfileDialog)
    }
    // Matching needs a profile. Without one the user gets a toast and the profile dialog opens
    // instead of the search.
    val startMatching = {
        if (hasPvpProfile.value) phase.value = "matching"
        else {
            toast(context, "请先创建竞技档案")
            showProfileDialog.value = true
        }
    }

    DisposableEffect(Unit) { onDispose { bgmPlayer.release() } }
    // Keyed on bgmEnabled, so each toggle of the music button reruns playPvpBgm with the new
    // setting.
    LaunchedEffect(bgmEnabled.value) { playPvpBgm(bgmPlayer, serverIp, bgmEnabled) }
    LaunchedEffect(Unit) { loadSession() }
    // Keyed on the phase, so a phase change cancels the running loop and starts a new run. Phases
    // other than matching and room do nothing here.
    LaunchedEffect(phase.value) {
        if (phase.value == "matching") {
            while (true) {
                // Polls every 2 s until the server answers "matched" with a room id. Any other
                // answer, or null, waits and asks again.
                val found = repository.findOpponent()
                if (found?.status == "matched" && found.roomId != null) {
                    roomId.value = found.roomId
                    // The previous room and readiness are reset so the room screen does not show
                    // stale data from an earlier match.
                    room.value = null
                    isReady.value = false
                    phase.value = "room"
                    break
                }
                delay(2000)
            }
        }
        // Polls the room every second. "playing" starts the game, and "closed" means the opponent
        // left, so it returns to the menu. A missing room waits for the next try.
        if (phase.value == "room") {
            while (true) {
                val current = roomId.value?.let { repository.getRoom(it) }?.room
                if (current != null) {
                    room.value = current
                    if (current.status == "playing") {
                        phase.value = "playing"
                        break
                    }
                    if (current.status == "closed") {
                        toast(context, "对手已离开房间")
                        phase.value = "menu"
                        break
                    }
                }
                delay(1000)
            }
        }
    }

    Column(modifier.fillMaxSize().padding(16.dp)) {
        when (phase.value) {
            "menu" -> {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_3) }
                    Text("竞技对战", Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    IconButton(onClick = { bgmEnabled.value = !bgmEnabled.value }) {
                        Icon(ImageVector(if (bgmEnabled.value) "MusicNote" else "MusicOff"), if (bgmEnabled.value) "关闭音乐" else "开启音乐", tint = babyBlue)
                    }
                    IconButton(onClick = { showRulesDialog.value = true }) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_4) }
                }
                if (hasPvpProfile.value) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        UserAvatar(pvpAvatar.value, Modifier.size(48.dp))
                        Text(pvpName.value.orEmpty(), Modifier.weight(1f).padding(horizontal = 8.dp), fontWeight = FontWeight.Bold)
                        TextButton(onClick = PvpMenuEditProfileAction { showProfileDialog.value = true }) { Text("编辑档案") }
                    }
                }
                PvpRecord(userData.value)
                Button(onClick = startMatching, Modifier.fillMaxWidth()) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_5, this) }
                // Always opens the leaderboard at page 1; showPvpLeaderboard gets the flag that
                // shows the dialog.
                OutlinedButton(onClick = { scope.launch { showPvpLeaderboard(repository, 1, leaderboard, showLeaderboard) } }, Modifier.fillMaxWidth()) {
                    Slot(ComposableSingletonsPvpBattleScreenKt.lambda_6, this)
                }
            }
            "matching" -> {
                Text("正在寻找对手...", fontWeight = FontWeight.Bold)
                Card { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_7, this) }
                // The match request is cancelled on the server before the phase goes back to menu,
                // which also ends the polling loop.
                OutlinedButton(onClick = { scope.launch { cancelPvpMatch(repository); phase.value = "menu" } }) {
                    Slot(ComposableSingletonsPvpBattleScreenKt.lambda_8, this)
                }
            }
            "room" -> {
                val current = room.value
                Text("对战房间", fontWeight = FontWeight.Bold)
                if (current != null) {
                    // Both players are listed, and mine is marked by comparing device ids.
                    listOf(current.player1, current.player2).forEach { player ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            UserAvatar(player.avatar, Modifier.size(40.dp))
                            Text((if (player.deviceId == deviceId) "${player.name} (我)" else player.name) + if (player.ready) " 已准备" else " 未准备")
                        }
                    }
                }
                if (!isReady.value) {
                    // The ready flag is set locally before the server call, so the button turns
                    // into the waiting card at once and is not shown again for this room.
                    Button(onClick = { isReady.value = true; scope.launch { roomId.value?.let { repository.setReady(it) } } }) {
                        Slot(ComposableSingletonsPvpBattleScreenKt.lambda_9, this)
                    }
                } else {
                    Card { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_10, this) }
                }
                // Leaving tells the server first, then returns to the menu.
                TextButton(onClick = { scope.launch { roomId.value?.let { repository.leaveRoom(it) }; phase.value = "menu" } }) {
                    Slot(ComposableSingletonsPvpBattleScreenKt.lambda_11, this)
                }
            }
            "playing" -> room.value?.let { current ->
                PvpGameSession(repository, roomId, current, deviceId, myScore, opponentScore, userData,
                    onFinished = { phase.value = "result" },
                    onExit = { scope.launch { pvpGameSessionForfeit({ phase.value = "menu"; scope.launch { loadSession() } }, context, roomId, repository) } })
            }
            "result" -> {
                // The newest history entry is read as this game's. Its fields arrive as a loosely
                // typed map, so number() turns a missing or non-numeric value into 0.
                val last = userData.value?.recentHistory?.firstOrNull() as? Map<*, *>
                Text(resultText(last?.get("result")), fontWeight = FontWeight.Bold)
                // The opponent score from the history entry is preferred over the locally polled
                // one; the polled score shows only when there is no entry. Example: polled 37,
                // entry 39 shows "比分 … : 39".
                Text("比分 ${myScore.value} : ${last?.number("opponentScore") ?: opponentScore.value}")
                // A non-negative change gets a plus sign: 5 shows "+5" and -3 shows "-3". The line
                // appears whenever there is an entry.
                last?.number("scoreChange")?.let { Text("积分变化 ${if (it >= 0) "+$it" else "$it"}") }
                Text("总积分 ${userData.value?.totalScore ?: 0}")
                Button(onClick = { phase.value = "matching" }) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_17, this) }
                Button(onClick = { phase.value = "menu" }) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_18, this) }
            }
        }
    }

    // Rules show only when both the open flag and the server's enable flag are set; dismissing
    // clears just the open flag.
    if (showRulesDialog.value && rulesEnabled.value) {
        AlertDialog(
            onDismissRequest = PvpRulesDialogDismissAction(showRulesDialog),
            confirmButton = { TextButton(onClick = PvpRulesDialogDismissAction(showRulesDialog)) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_1, this) } },
            title = { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_2) },
            text = { Text(rulesContent.value.orEmpty()) }
        )
    }
    // Copied to a local so the null check smart-casts for the dialog call.
    val shownLeaderboard = leaderboard.value
    if (showLeaderboard.value && shownLeaderboard != null) {
        // A page change loads into the same leaderboard state, and the dialog recomposes with the
        // new page.
        PvpLeaderboardDialog(shownLeaderboard, { page -> scope.launch { loadLeaderboardPage(repository, page, leaderboard) } }) {
            showLeaderboard.value = false
        }
    }
    if (showProfileDialog.value) {
        // The dialog closes and the session reloads only when saveProfile returns true. Otherwise
        // a toast shows and the dialog stays open.
        PvpProfileDialog(repository, pvpName.value.orEmpty(), pvpAvatar.value.orEmpty(), onSave = { name, avatar ->
            scope.launch {
                if (repository.saveProfile(name, avatar)) {
                    showProfileDialog.value = false
                    toast(context, "档案已保存")
                    loadSession()
                } else {
                    toast(context, "档案保存失败")
                }
            }
        }) { showProfileDialog.value = false }
    }
}

/** My record: wins, losses, draws, rate, score, tier and the recent games. */
@Composable
private fun PvpRecord(data: UserPvpDataResponse?) {
    // A placeholder is all that shows until there is at least one game.
    if (data == null || !data.hasPlayed) {
        Text("还没有对战记录")
        return
    }
    Text("${data.wins ?: 0} 胜 ${data.losses ?: 0} 负 ${data.draws ?: 0} 平 · 胜率 ${data.winRate ?: 0}%")
    Text("积分 ${data.totalScore ?: 0} · 段位 ${data.tier.orEmpty()}")
    // History entries that are not maps are skipped. Each map shows the result, opponent, score
    // and the signed score change.
    data.recentHistory.orEmpty().filterIsInstance<Map<*, *>>().forEach { game ->
        val change = game.number("scoreChange")
        Text("${resultText(game["result"])} vs ${game["opponent"]} ${game.number("myScore")}:${game.number("opponentScore")} (${if (change >= 0) "+$change" else "$change"})")
    }
}

/** The game: timer, my taps with their sound and combo, the opponent's score, the exit (forfeit) dialog. */
@Composable
fun PvpGameSession(
    repository: PvpRepository,
    roomId: MutableState<String?>,
    room: BattleRoom,
    deviceId: String,
    myScore: MutableState<Int>,
    opponentScore: MutableState<Int>,
    userData: MutableState<UserPvpDataResponse?>,
    onFinished: () -> Unit,
    onExit: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Counts down from the room's duration, one step per tick of the loop below.
    val timeLeft = remember { mutableStateOf(room.duration) }
    // The number of taps already sent. myScore minus sent is what the next tick must send.
    val sent = remember { mutableStateOf(0) }
    val combo = remember { mutableStateOf(0) }
    // uptimeMillis of the previous tap, used for the 1 s combo window.
    val lastTap = remember { mutableStateOf(0L) }
    val showExitConfirm = remember { mutableStateOf(false) }
    // At most four tap sounds play at once.
    val soundPool = remember { SoundPool.Builder().setMaxStreams(4).build() }
    val clickSoundId = remember { mutableStateOf<Int?>(null) }
    // The opponent is whichever player's device id is not mine, taken from the room as it was at
    // game start. Their live score is polled separately.
    val opponent = if (room.player1.deviceId == deviceId) room.player2 else room.player1

    // Loads the tap sound once. The returned disposable releases the pool when the game leaves
    // composition.
    DisposableEffect(Unit) {
        pvpGameSessionLoadClickSound(context, soundPool, clickSoundId)
        PvpGameSessionSoundPoolDisposable(soundPool)
    }
    // Resets the shared scores, then ticks once a second until time runs out.
    LaunchedEffect(Unit) {
        myScore.value = 0
        opponentScore.value = 0
        while (timeLeft.value > 0) {
            delay(1000)
            timeLeft.value -= 1
            // The taps of the last second go out, and the opponent's score comes back.
            val clicks = myScore.value - sent.value
            sent.value = myScore.value
            // Sending and polling run in a child coroutine, so a slow request does not hold up the
            // next tick.
            scope.launch {
                val id = roomId.value ?: return@launch
                if (clicks > 0) repository.submitClick(id, clicks)
                repository.getRoom(id)?.room?.let { opponentScore.value = (if (it.player1.deviceId == deviceId) it.player2 else it.player1).score }
            }
        }
        // After the timer, taps from the final second are sent before the result is submitted.
        // onFinished then moves the screen to "result".
        val id = roomId.value
        if (id != null) {
            val clicks = myScore.value - sent.value
            if (clicks > 0) repository.submitClick(id, clicks)
            pvpGameSessionSubmitResult(repository, id, myScore, userData)
        }
        onFinished()
    }

    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text("对手 ${opponent.name}: ${opponentScore.value}")
            IconButton(onClick = { showExitConfirm.value = true }) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_16) }
        }
        Card { Slot(BattleTimerCardContent(timeLeft.value), this) }
        // The combo card appears from the second quick tap on.
        if (combo.value > 1) Card { ComboCardContent(combo.value) }
        Box(
            Modifier.size(220.dp).clickable(enabled = timeLeft.value > 0) {
                myScore.value += 1
                val now = SystemClock.uptimeMillis()
                // A tap within 1000 ms of the previous one extends the combo; otherwise it
                // restarts at 1. Example: taps at 0, 800 and 2100 ms give 1, 2, 1.
                combo.value = if (now - lastTap.value <= 1000) combo.value + 1 else 1
                lastTap.value = now
                // The sound plays only once it has loaded; until then its id is null and taps are
                // silent.
                clickSoundId.value?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
            },
            contentAlignment = Alignment.Center
        ) { Text("点我！ ${myScore.value}", fontWeight = FontWeight.Bold) }
    }

    // Confirming hands off to onExit, which forfeits the game; dismissing only clears the flag.
    if (showExitConfirm.value) {
        AlertDialog(
            onDismissRequest = BattleGameScreenDismissAction(showExitConfirm),
            confirmButton = { Button(onClick = BattleGameScreenExitConfirmAction(onExit, showExitConfirm)) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_12, this) } },
            dismissButton = { TextButton(onClick = BattleGameScreenDismissAction(showExitConfirm)) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_13, this) } },
            title = { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_14) },
            text = { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_15) }
        )
    }
}

/** The competition profile: nickname, avatar from the picker or the oyster identity, a preview. */
@Composable
fun PvpProfileDialog(repository: PvpRepository, initialName: String, initialAvatar: String, onSave: (String, String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The oyster contest identity is read from its preferences on every composition. A blank name
    // hides the option to use it.
    val prefs = remember { oysterPrefs(context) }
    val oysterName = prefs.getString("user_name", null).orEmpty()
    val oysterAvatar = prefs.getString("user_avatar", null).orEmpty()
    val name = remember { mutableStateOf(initialName) }
    val avatar = remember { mutableStateOf(initialAvatar) }
    val selectedUri = remember { mutableStateOf<Uri?>(null) }
    val isUploading = remember { mutableStateOf(false) }
    val useOysterProfile = remember { mutableStateOf(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            selectedUri.value = uri
            // The avatar preview shows the picked content URI. PvpProfileSaveAction receives both
            // the picked uri and the avatar string.
            avatar.value = uri.toString()
        }
    }
    AlertDialog(
        onDismissRequest = PvpProfileDialogNoOpAction,
        confirmButton = {
            Button(onClick = PvpProfileSaveAction(scope, onSave, name, selectedUri, isUploading, repository, context, avatar)) {
                Slot(ComposableSingletonsPvpBattleScreenKt.lambda_23, this)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_24, this) } },
        title = { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_25) },
        text = {
            Column {
                TextField(name.value, { name.value = it }, label = { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_26) }, singleLine = true)
                Button(onClick = { picker.launch("image/*") }) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_27, this) }
                if (oysterName.isNotBlank()) {
                    // One handler serves the checkbox and the row. Checking applies the oyster
                    // name and avatar, and unchecking runs the clear action; both also get
                    // selectedUri.
                    val useOyster = { on: Boolean ->
                        if (on) ApplyOysterProfileAction(oysterName, oysterAvatar, useOysterProfile, name, avatar, selectedUri)()
                        else ClearOysterProfileAction(oysterName, oysterAvatar, useOysterProfile, name, avatar, selectedUri)()
                    }
                    // Clicking anywhere on the row flips the current checkbox state through the
                    // same handler.
                    Row(Modifier.clickable { useOyster(!useOysterProfile.value) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(useOysterProfile.value, useOyster)
                        Text("使用牡蛎大赛身份")
                    }
                }
                // The preview card reads the name and avatar states directly, so it follows typing
                // and picking at once.
                Card { PvpProfileCardContent(avatar, name) }
                if (isUploading.value) CircularProgressIndicator()
            }
        }
    )
}

/** The leaderboard: ten players a page, with previous and next. */
@Composable
fun PvpLeaderboardDialog(leaderboard: PvpLeaderboardResponse, onPageChange: (Int) -> Unit, onDismiss: () -> Unit) {
    val isLoading = remember { mutableStateOf(false) }
    // A new leaderboard value means the requested page has arrived, so the spinner the page
    // actions turn on is cleared.
    LaunchedEffect(leaderboard) { isLoading.value = false }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_19, this) } },
        title = { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_20) },
        text = {
            Column {
                if (isLoading.value) CircularProgressIndicator()
                LazyColumn(Modifier.height(400.dp)) { PvpLeaderboardListBuilder(leaderboard)(this) }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                    // Both page actions get the current leaderboard, the page callback and the
                    // loading flag, and read the page from the leaderboard itself.
                    TextButton(onClick = PvpLeaderboardPreviousPageAction(leaderboard, onPageChange, isLoading)) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_21, this) }
                    Text("${leaderboard.page} / ${leaderboard.totalPages}")
                    TextButton(onClick = PvpLeaderboardNextPageAction(leaderboard, onPageChange, isLoading)) { Slot(ComposableSingletonsPvpBattleScreenKt.lambda_22, this) }
                }
            }
        }
    )
}

/** One leaderboard row: rank, avatar, name, record and score. */
@Composable
fun PvpLeaderboardItem(rank: Int, player: PvpLeaderboardPlayer) {
    // The rank is passed in by the caller rather than read from the player.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("$rank", fontWeight = FontWeight.Bold)
        UserAvatar(player.avatar, Modifier.size(36.dp))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(player.name)
            Text("${player.wins} 胜 ${player.losses} 负 ${player.draws} 平 · 胜率 ${player.winRate}%")
        }
        Text("${player.totalScore}", color = babyBlue, fontWeight = FontWeight.Bold)
    }
}
