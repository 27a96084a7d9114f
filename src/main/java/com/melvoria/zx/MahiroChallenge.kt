/*
 * Runs a timed tap game as one composable driven by a string state: loading_resources, then menu
 * and briefing, then playing or paused, then finished, and back to the menu. On entry it loads
 * music names, runs the rule check, downloads pictures and fetches the player's record. Starting a
 * round asks the repository for a token and fills the field with targets. A timer effect then
 * counts down until every correct target is tapped or time runs out. Finishing submits the score
 * with that token and refreshes the record. All state lives in remembered holders shared by the
 * lambdas, effects and dialogs, and one MediaPlayer plays looping music for the life of the
 * screen.
 */
package com.melvoria.zx

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// MahiroChallengeScreen is kept in this file, as one named MahiroChallengeScreen.kt would make the Compose
// compiler generate a second `ComposableSingletons$MahiroChallengeScreenKt` beside the app's own holder.
private val ui = `ComposableSingletons$MahiroChallengeScreenKt`

/** The play field's size, in pixels, that icons are scattered and dragged in. */
private val fieldSize = IntSize(360, 560)

/**
 * 真寻闯关: downloads the game's pictures, then a menu of levels; a round shows its targets, then
 * counts taps on the field against the timer, submits the score with the round's token and shows
 * the result. [onExit] leaves the screen (back in the menu, or refusing the rules).
 */
@Composable
fun MahiroChallengeScreen(onExit: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember { MahiroChallengeRepository(context) }
    // Persists the chosen music under "mahiro_bgm" and the agreed rules version under
    // "mahiro_rule_agreed_version"; checkMenuRule also receives it.
    val prefs = remember { context.getSharedPreferences("mahiro_challenge", Context.MODE_PRIVATE) }
    // The when block and the timer effect both match these exact strings, so a value outside them
    // matches no branch and leaves the column empty.
    val gameState = remember { mutableStateOf("loading_resources") }
    val downloadStatus = remember { mutableStateOf("正在加载资源...") }
    val totalFilesToDownload = remember { mutableStateOf(0) }
    val downloadedFilesCount = remember { mutableStateOf(0) }
    val downloadProgress = remember { mutableStateOf(0f) }
    val characters = remember { mutableStateOf(emptyList<GameCharacter>()) }
    val userData = remember { mutableStateOf<UserGameDataResponse?>(null) }
    val selectedLevel = remember { mutableStateOf(1) }
    val showRuleDialog = remember { mutableStateOf(false) }
    val ruleContent = remember { mutableStateOf("") }
    val ruleVersion = remember { mutableStateOf(1) }
    val countdown = remember { mutableStateOf(0) }
    val showSettings = remember { mutableStateOf(false) }
    val bgmList = remember { mutableStateListOf<String>() }
    // Read only on first composition; the settings dialog writes back both this state and the
    // preference.
    val selectedBgm = remember { mutableStateOf(prefs.getString("mahiro_bgm", "random") ?: "random") }
    // Edited by the settings dialog and copied into selectedBgm only on confirm, so cancelling
    // leaves the current choice unchanged.
    val pendingBgm = remember { mutableStateOf(selectedBgm.value) }
    val bgmEnabled = remember { mutableStateOf(true) }
    val nowPlaying = remember { mutableStateOf("") }
    // One player reused for every round: it is reset before each new track and released when the
    // screen leaves composition.
    val bgmPlayer = remember { MediaPlayer() }
    val showExitDialog = remember { mutableStateOf(false) }
    val score = remember { mutableStateOf(0) }
    val correctClicks = remember { mutableStateOf(0) }
    val wrongClicks = remember { mutableStateOf(0) }
    val timeLeft = remember { mutableStateOf(0) }
    val isGameStarted = remember { mutableStateOf(false) }
    val cleared = remember { mutableStateOf(false) }
    val wanted = remember { mutableStateOf(emptyList<GameCharacter>()) }
    val targets = remember { mutableStateOf(emptyList<GameTarget>()) }
    val token = remember { mutableStateOf("") }
    val result = remember { mutableStateOf<SubmitScoreResponse?>(null) }
    val leaderboard = remember { mutableStateOf<MahiroLeaderboardResponse?>(null) }
    val showLeaderboard = remember { mutableStateOf(false) }
    val leaderboardType = remember { mutableStateOf("score") }
    // Recomputed on each recomposition from the selected level; startRound and onTap read this
    // value.
    val config = localLevelConfig(selectedLevel.value)
    val exitCallback = remember { ExitBackPressedCallback(onExit, bgmPlayer, gameState, bgmEnabled, showExitDialog) }

    // Registers the callback with the hosting activity's back dispatcher, which requires the
    // context to be a ComponentActivity; BackCallbackDisposable is the disposal result tied to
    // this effect.
    DisposableEffect(exitCallback) {
        (context as ComponentActivity).onBackPressedDispatcher.addCallback(exitCallback)
        BackCallbackDisposable(exitCallback)
    }
    DisposableEffect(bgmPlayer) { onDispose { bgmPlayer.release() } }
    // Music names load in a child coroutine alongside the rest. The rule check, picture download
    // and record fetch run one after another, so the record is fetched only after load() has
    // returned.
    LaunchedEffect(Unit) {
        launch { loadBgmList(context, bgmList) }
        checkMenuRule(repository, prefs, ruleContent, ruleVersion, showRuleDialog)
        ResourceLoader(repository, context, downloadStatus, totalFilesToDownload, downloadedFilesCount, downloadProgress, characters, gameState).load()
        loadUserData(repository, userData)
    }
    LaunchedEffect(showRuleDialog.value) {
        // Restarts whenever the rule dialog opens or closes. Opening starts a five-second wait
        // before the agree button enables, and closing zeroes the countdown.
        countdown.value = if (showRuleDialog.value) 5 else 0
        while (countdown.value > 0) {
            delay(1000)
            countdown.value--
        }
    }

    // Picks this level's wanted characters anew on every start, including retry and next level,
    // and stops at the briefing dialog; no token or field exists yet.
    val onStartGame: (Int) -> Unit = { level ->
        selectedLevel.value = level
        wanted.value = pickTargetCharacters(characters.value, localLevelConfig(level))
        gameState.value = "briefing"
    }
    // Switches to finished, which makes the timer effect return, and pauses the music. It clears
    // the old result so the finished view shows no stale record while the submit is in flight.
    val finish: (Boolean) -> Unit = { isSuccess ->
        val level = selectedLevel.value
        val levelConfig = localLevelConfig(level)
        score.value = finalScore(score.value, levelConfig, isSuccess)
        gameState.value = "finished"
        isGameStarted.value = false
        if (bgmPlayer.isPlaying) bgmPlayer.pause()
        result.value = null
        scope.launch {
            // Time used is the level length minus the seconds left: a 60-second level ended with
            // 18 left reports 42. A null result leaves the record line hidden.
            result.value = repository.submitScore(
                SubmitScoreRequest(repository.deviceId, level, score.value, correctClicks.value, wrongClicks.value,
                    levelConfig.durationSeconds - timeLeft.value, isSuccess, token.value)
            )
            // Refetched so the menu's level items show the updated record.
            loadUserData(repository, userData)
        }
    }
    val startRound: () -> Unit = {
        scope.launch {
            // The server must hand out a token before any field is built. With no response,
            // success not true, or a null token, the round never starts and the screen returns to
            // the menu with the server's error or a network hint.
            val started = repository.startGame(StartGameRequest(repository.deviceId, selectedLevel.value))
            if (started?.success != true || started.token == null) {
                Toast.makeText(context, started?.error ?: "开始失败，请检查网络", Toast.LENGTH_SHORT).show()
                gameState.value = "menu"
                return@launch
            }
            // Kept for finish, which sends it back with the score.
            token.value = started.token
            targets.value = buildRoundTargets(characters.value, wanted.value, config)
            // Counters reset only after the token arrives, so a failed start leaves the last
            // round's numbers in place.
            score.value = 0
            correctClicks.value = 0
            wrongClicks.value = 0
            cleared.value = false
            // The switch to playing restarts the timer effect, which counts down from this value.
            timeLeft.value = config.durationSeconds
            isGameStarted.value = true
            gameState.value = "playing"
            if (bgmEnabled.value && bgmList.isNotEmpty()) {
                // A stored name that isn't in the list (the default is "random") falls back to a
                // random track.
                val track = if (selectedBgm.value in bgmList) selectedBgm.value else bgmList.random()
                // Any failure opening or preparing the track is swallowed, so the round runs
                // without music and nowPlaying keeps its previous text.
                runCatching {
                    // Reset returns the reused player to its idle state, which setDataSource
                    // requires.
                    bgmPlayer.reset()
                    context.assets.openFd(track).use { bgmPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                    bgmPlayer.isLooping = true
                    bgmPlayer.prepare()
                    bgmPlayer.start()
                    // Shows the bare file name: "bgm/Spring Song.mp3" becomes "Spring Song".
                    nowPlaying.value = track.substringAfterLast('/').substringBeforeLast('.')
                }
            }
        }
    }
    val onTap: (GameTarget) -> Unit = { target ->
        if (gameState.value == "playing" && !cleared.value) {
            score.value = tapScore(score.value, target, config)
            if (target.isCorrect) {
                correctClicks.value++
                targets.value = targets.value - target
                // Clearing depends on whether any correct target remains, so wrong targets may
                // still be on the field.
                if (targets.value.none { it.isCorrect }) cleared.value = true
            } else {
                wrongClicks.value++
            }
        }
    }
    // The timer: a second at a time while playing; a cleared field ends the round a moment later.
    LaunchedEffect(gameState.value, cleared.value) {
        // The effect is keyed on state and clearing. Pausing cancels the countdown, resuming
        // starts it again from the seconds left, and clearing cancels it in favour of the delayed
        // finish.
        if (gameState.value != "playing") return@LaunchedEffect
        if (cleared.value) {
            delay(1000)
            finish(true)
            return@LaunchedEffect
        }
        // A round resumed with 0 seconds left skips the loop and fails at once.
        while (timeLeft.value > 0) {
            delay(1000)
            timeLeft.value--
        }
        // Running out of time always reports failure. Finish switches to finished, which restarts
        // this effect only for it to return at once.
        finish(false)
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        when (gameState.value) {
            "loading_resources" -> {
                Text(downloadStatus.value)
                // The bar appears once the number of files is known to be above zero.
                if (totalFilesToDownload.value > 0) LinearProgressIndicator(progress = { downloadProgress.value }, modifier = Modifier.fillMaxWidth(), color = sakuraPink)
            }
            "menu", "briefing" -> {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onExit) { ui.lambda_12() }
                    Text("真寻闯关", color = sakuraPink, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    IconButton(onClick = { pendingBgm.value = selectedBgm.value; showSettings.value = true }) { ui.lambda_13() }
                }
                LazyRow {
                    // Each level item reads userData and writes selectedLevel, and the start
                    // button then starts whichever level is selected.
                    items(mahiroLevels.size, key = MenuLevelKey({ it }, mahiroLevels), contentType = MenuLevelContentType(MenuLevelNoContentType, mahiroLevels)) { index ->
                        MenuLevelItem(mahiroLevels, userData.value, selectedLevel)(this, index)
                    }
                }
                Button(onClick = MenuStartAction(onStartGame, selectedLevel), modifier = Modifier.fillMaxWidth()) { ui.lambda_14(this) }
                // Loads the current board type, then opens the dialog.
                Button(onClick = { scope.launch { loadLeaderboardAndShow(repository, leaderboardType.value, leaderboard, showLeaderboard) } }) { ui.lambda_15(this) }
            }
            "playing", "paused" -> {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Goes through the same callback as the system back button, so on-screen and
                    // system back behave alike.
                    IconButton(onClick = { exitCallback.handleOnBackPressed() }) { ui.lambda_16() }
                    Text("第${selectedLevel.value}关  剩余 ${timeLeft.value} 秒  得分 ${score.value}", modifier = Modifier.weight(1f))
                    if (nowPlaying.value.isNotEmpty()) Text("♪ ${nowPlaying.value}")
                }
                if (cleared.value) Card(colors = CardDefaults.cardColors(containerColor = sakuraPink)) { ui.lambda_17(this) }
                Box(modifier = Modifier.fillMaxSize()) {
                    targets.value.forEach { target ->
                        key(target.id) { TargetItem(target, target.x, target.y, fieldSize, { onTap(target) }, {}) }
                    }
                }
            }
            "finished" -> {
                // Only tapping the last correct target sets cleared, so it tells success from a
                // timeout here.
                Text(if (cleared.value) "挑战成功" else "挑战失败", color = sakuraPink, fontWeight = FontWeight.Bold)
                Text("第${selectedLevel.value}关  得分 ${score.value}  正确 ${correctClicks.value}  错误 ${wrongClicks.value}")
                result.value?.let { res ->
                    if (res.isNewRecord) Card(colors = CardDefaults.cardColors(containerColor = sakuraPink)) { ui.lambda_18(this) }
                    Text("最高分 ${res.bestScore}  最高第${res.bestLevel}关", color = darkGrey)
                }
                Button(onClick = { onStartGame(selectedLevel.value) }) { ui.lambda_19(this) }
                // Hidden once the selected level reaches the last entry of mahiroLevels.
                if (selectedLevel.value < mahiroLevels.last()) Button(onClick = { onStartGame(selectedLevel.value + 1) }) { ui.lambda_20(this) }
                // Returns to the menu without a new round; the finished round's numbers stay until
                // the next start.
                TextButton(onClick = { gameState.value = "menu" }) { ui.lambda_21(this) }
            }
        }
    }

    // The start button runs startRound, which may send the player back to the menu if no token
    // comes back.
    if (gameState.value == "briefing") {
        AlertDialog(
            onDismissRequest = MissionBriefingDialogNoop,
            title = { ui.lambda_2() },
            text = {
                Row {
                    wanted.value.forEach { character ->
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Card(modifier = Modifier.size(72.dp)) { MissionBriefingCharacterCard(character).run { invoke() } }
                            Text(character.name)
                        }
                    }
                }
            },
            confirmButton = { Button(onClick = startRound) { ui.lambda_1(this) } },
        )
    }
    // Tapping outside runs the same resume action as the dismiss button.
    if (showExitDialog.value) {
        AlertDialog(
            onDismissRequest = resumeGameAction(bgmPlayer, showExitDialog, gameState, bgmEnabled),
            confirmButton = { TextButton(onClick = resetToMenuAction(bgmPlayer, showExitDialog, gameState, score, timeLeft, isGameStarted)) { ui.lambda_3(this) } },
            dismissButton = { TextButton(onClick = resumeGameAction(bgmPlayer, showExitDialog, gameState, bgmEnabled)) { ui.lambda_4(this) } },
            title = { ui.lambda_5() },
            text = { ui.lambda_6() },
        )
    }
    // Agreeing stores the shown rules version in preferences and is disabled until the countdown
    // reaches zero. Refusing closes the dialog and leaves the screen.
    if (showRuleDialog.value) {
        AlertDialog(
            onDismissRequest = MahiroRuleDialogNoOp,
            confirmButton = {
                TextButton(onClick = {
                    prefs.edit().putInt("mahiro_rule_agreed_version", ruleVersion.value).apply()
                    showRuleDialog.value = false
                }, enabled = countdown.value == 0) { RuleCountdownText(countdown)(this) }
            },
            dismissButton = { TextButton(onClick = { showRuleDialog.value = false; onExit() }) { ui.lambda_10(this) } },
            title = { ui.lambda_11() },
            text = { Text(ruleContent.value) },
        )
    }
    // pendingBgm is copied from selectedBgm when the dialog opens, so confirm persists the pick
    // while cancel or tapping outside drops it. The new choice is used from the next round's
    // start.
    if (showSettings.value) {
        AlertDialog(
            onDismissRequest = { showSettings.value = false },
            title = { ui.lambda_9() },
            text = { LazyColumn { MahiroSettingsBgmList(bgmList, { pendingBgm.value = it }, pendingBgm.value)(this) } },
            confirmButton = {
                TextButton(onClick = {
                    selectedBgm.value = pendingBgm.value
                    prefs.edit().putString("mahiro_bgm", pendingBgm.value).apply()
                    showSettings.value = false
                }) { ui.lambda_8(this) }
            },
            dismissButton = { TextButton(onClick = { showSettings.value = false }) { ui.lambda_7(this) } },
        )
    }
    // Read once per composition, so the list and page buttons below act on the same board.
    val board = leaderboard.value
    if (showLeaderboard.value) {
        // Both loaders run in the screen's scope and write into leaderboard; a type change loads
        // the first page.
        val onTypeChange: (String) -> Unit = { type -> scope.launch { loadFirstPageLeaderboard(repository, type, leaderboard) } }
        val onPageChange: (Int) -> Unit = { page -> scope.launch { loadLeaderboardPage(repository, page, leaderboardType, leaderboard) } }
        AlertDialog(
            onDismissRequest = { showLeaderboard.value = false },
            title = { Text("挑战排行榜", color = sakuraPink, fontWeight = FontWeight.Bold) },
            text = {
                Column {
                    Row {
                        TextButton(onClick = scoreTypeAction(leaderboardType, onTypeChange)) { Text("最高分", color = if (leaderboardType.value == "score") sakuraPink else darkGrey) }
                        // Sets the type before loading, so the highlight and later page loads use
                        // the new type.
                        TextButton(onClick = { leaderboardType.value = "level"; onTypeChange("level") }) { Text("最高关卡", color = if (leaderboardType.value == "level") sakuraPink else darkGrey) }
                    }
                    // A null board shows only the failure text, with no list or paging.
                    if (board == null) Text("排行榜加载失败")
                    else {
                        LazyColumn { leaderboardItems(board, MAHIRO_SERVER_HOST, leaderboardType) }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            IconButton(onClick = previousPageAction(board, onPageChange)) { PreviousPageIcon(board) }
                            Text("${board.page} / ${board.totalPages}")
                            IconButton(onClick = nextPageAction(board, onPageChange)) { NextPageIcon(board) }
                        }
                    }
                }
            },
            confirmButton = { TextButton(onClick = { showLeaderboard.value = false }) { ui.lambda_22(this) } },
        )
    }
}
