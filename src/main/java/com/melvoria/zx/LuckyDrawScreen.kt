/*
 * Builds the three lucky-draw routes on LuckyDrawRepository: the draw screen with my history, the
 * task screen where a chosen draw is completed, and the community feed whose detail view slides in
 * over it. Each screen makes its own repository and reads the saved name and avatar from shared
 * preferences. A blank name opens LuckyNameDialog instead of drawing or sending a comment. The
 * state is held in remembered MutableState values, which the screens pass into top-level helpers
 * such as startDraw and loadCommunity. These helpers launch coroutines on the given scope and
 * write the server's answers back into that same state, so the lists are edited in place after
 * each call.
 */
package com.melvoria.zx

import android.content.Context
import android.graphics.BitmapFactory
import android.provider.Settings
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLConnection
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Also handed to the task screen's rows as a raw Long, through value.toLong(), next to darkGrey
 * and sakuraPink.
 */
val goldenOrange = Color(0xFFFFB74D)

/**
 * The preference file holds a single JSON entry, under the key "user", written with Gson.
 */
private const val LUCKY_PREFS = "lucky_draw_user"

/** The draw user's name and avatar kept on the device. */
internal fun loadLuckyUser(context: Context): LuckyDrawUserPrefs? =
    context.getSharedPreferences(LUCKY_PREFS, Context.MODE_PRIVATE).getString("user", null)
        ?.let { Gson().fromJson(it, LuckyDrawUserPrefs::class.java) }

/**
 * apply() writes asynchronously, but the in-memory preferences change at once, so a later
 * loadLuckyUser in the same process sees the new user.
 */
internal fun saveLuckyUser(context: Context, user: LuckyDrawUserPrefs) =
    context.getSharedPreferences(LUCKY_PREFS, Context.MODE_PRIVATE).edit().putString("user", Gson().toJson(user)).apply()

/** An ISO time as "MM-dd HH:mm" on this device's clock; anything else as it is. */
internal fun formatTimeLabel(time: String): String = try {
    // The time must carry a zone or offset for Instant.parse. A text it rejects, such as a plain
    // local time, falls into the catch and is returned unchanged.
    DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(Instant.parse(time))
} catch (e: Exception) { time }

/** A `data:image…;base64,` avatar as a bitmap; null for anything else or what does not decode. */
internal fun decodeAvatarBitmap(avatar: String?): ImageBitmap? = try {
    // Only the text after the first comma is decoded, so the "data:image/…;base64" prefix is
    // skipped. Bad base64 throws and gives null, and bytes that BitmapFactory cannot read also
    // give null.
    if (avatar == null || !avatar.startsWith("data:image")) null
    else Base64.decode(avatar.substringAfter(","), Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
} catch (e: Exception) { null }

/**
 * Fills the task form from a record. A null answer becomes an empty field, and a null mediaType
 * becomes "none", which shows the add-media button. The stored mediaData is kept, and mediaName is
 * always cleared.
 */
internal fun updateSelected(selected: MutableState<LuckyDrawRecord?>, answer: MutableState<String>, mediaType: MutableState<String>,
                            mediaData: MutableState<String?>, mediaName: MutableState<String?>, record: LuckyDrawRecord) {
    selected.value = record
    answer.value = record.answer ?: ""
    mediaType.value = record.mediaType ?: "none"
    mediaData.value = record.mediaData
    mediaName.value = null
}

/**
 * Draws one of the server's items (a blank name asks for one first); with [updateLastDraw] the draw replaces
 * the last one, which then shows as replaced. The new draw heads the history and shows in the result dialog.
 */
internal fun startDraw(scope: CoroutineScope, isDrawing: MutableState<Boolean>, userName: MutableState<String>, showNameDialog: MutableState<Boolean>,
                       repository: LuckyDrawRepository, context: Context, shakeAnim: Animatable<Float, AnimationVector1D>,
                       history: MutableState<List<LuckyDrawRecord>>, userAvatar: MutableState<String?>, currentDraw: MutableState<LuckyDrawRecord?>,
                       showResultDialog: MutableState<Boolean>, updateLastDraw: Boolean) {
    // A blank name opens the name dialog and returns at once, without setting isDrawing and
    // without playing the animation.
    if (userName.value.isBlank()) {
        showNameDialog.value = true
        return
    }
    // Set before the launch, so the draw button, which is enabled by !isDrawing, stays off through
    // the animation and the request.
    isDrawing.value = true
    scope.launch {
        try {
            // Three swings to +12 and -12 and then back to 0, applied as translationX of the shown
            // text. The server is called only after the shake ends.
            repeat(3) { shakeAnim.animateTo(12f); shakeAnim.animateTo(-12f) }
            shakeAnim.animateTo(0f)
            // A random item is picked on the client. An empty list throws, and the error message
            // reaches the toast below.
            val content = repository.getLuckyDrawItems().randomOrNull() ?: throw Exception("没有可抽的签")
            val record = repository.draw(content, "抽签", userName.value, userAvatar.value ?: "", updateLastDraw)
            // With updateLastDraw, the newest record (index 0) is marked replaced locally. For
            // example, history [A, B] plus a new draw C becomes [C, A(replaced), B].
            val earlier = if (updateLastDraw) history.value.mapIndexed { i, r -> if (i == 0) r.copy(status = "replaced") else r } else history.value
            history.value = listOf(record) + earlier
            currentDraw.value = record
            // The result dialog reads currentDraw, so currentDraw is set before the dialog is
            // shown.
            showResultDialog.value = true
        } catch (e: Exception) {
            Toast.makeText(context, "抽签失败: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            // Runs after success and failure alike, so the button comes back even after an error.
            isDrawing.value = false
        }
    }
}

/** Loads the first page of the feed ([reset]) or the next one, and keeps an open detail in step with it. */
internal fun loadCommunity(scope: CoroutineScope, isLoading: MutableState<Boolean>, page: MutableState<Int>, selectedFilter: MutableState<String>,
                           sortMode: MutableState<String>, query: MutableState<String>, repository: LuckyDrawRepository,
                           feedList: MutableState<List<CommunityFeedItem>>, totalPages: MutableState<Int>,
                           detailItem: MutableState<CommunityFeedItem?>, loadError: MutableState<String?>, reset: Boolean) {
    // The loading flag is set and the last error cleared before the launch, so the UI shows the
    // load at once.
    isLoading.value = true
    loadError.value = null
    scope.launch {
        try {
            // reset asks for page 1, and otherwise for the page after the last one received, with
            // 10 items per page.
            val response = repository.getCommunity(query.value, selectedFilter.value, sortMode.value, if (reset) 1 else page.value + 1, 10)
            // A reset replaces the list, while a next page is appended to the items already shown.
            feedList.value = if (reset) response.items else feedList.value + response.items
            // The page number is taken from the response rather than counted here, so the next
            // call continues from the page the server says it sent.
            page.value = response.page
            totalPages.value = response.totalPages
            // An open detail is swapped for the fresh copy with the same id, so its likes and
            // counts update. If that id is no longer in the list the old copy stays, and no open
            // detail stays null.
            detailItem.value = detailItem.value?.let { open -> feedList.value.find { it.id == open.id } ?: open }
        } catch (e: Exception) {
            // A null message becomes an empty string, so loadError is still non-null and still
            // marks the failure.
            loadError.value = e.message ?: ""
        } finally {
            isLoading.value = false
        }
    }
}

/**
 * Remembered with no key, so the saved user is read once for each composable instance. A name
 * saved on another screen reaches this one only when it is composed again.
 */
@Composable
private fun rememberLuckyUser(context: Context): Pair<MutableState<String>, MutableState<String?>> = remember {
    val saved = loadLuckyUser(context)
    mutableStateOf(saved?.name ?: "") to mutableStateOf(saved?.avatar)
}

/** Where the device keeps no name, the one the server knows for it is taken and kept. */
private fun adoptServerUser(context: Context, user: LuckyDrawUser, userName: MutableState<String>, userAvatar: MutableState<String?>) {
    // The device's name always wins. A name already set is never overwritten, and a blank server
    // name is ignored.
    if (userName.value.isNotBlank() || user.name.isBlank()) return
    userName.value = user.name
    userAvatar.value = user.avatar
    saveLuckyUser(context, LuckyDrawUserPrefs(user.name, user.avatar))
}

/** Asks for the name every draw, task and comment is signed with, and keeps it on the device. */
@Composable
internal fun LuckyNameDialog(context: Context, userName: MutableState<String>, userAvatar: MutableState<String?>, showNameDialog: MutableState<Boolean>) {
    // Nothing is composed while the dialog is hidden, so input below is dropped and starts again
    // from the current name each time the dialog opens.
    if (!showNameDialog.value) return
    val input = remember { mutableStateOf(userName.value) }
    AlertDialog(
        onDismissRequest = { showNameDialog.value = false },
        title = { Text("请输入你的名字") },
        text = { OutlinedTextField(input.value, { input.value = it }, label = { Text("名字") }, singleLine = true) },
        confirmButton = {
            TextButton(onClick = {
                if (input.value.isNotBlank()) {
                    // The name is trimmed before it is stored. A blank entry leaves the dialog
                    // open and saves nothing.
                    userName.value = input.value.trim()
                    // The avatar is stored as it is, so changing the name keeps any avatar taken
                    // from the server.
                    saveLuckyUser(context, LuckyDrawUserPrefs(userName.value, userAvatar.value))
                    showNameDialog.value = false
                }
            }) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = { showNameDialog.value = false }) { Text("取消") } },
    )
}

@Composable
private fun LuckyTopBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "返回", tint = sakuraPink) }
        Text(title, color = darkGrey, fontWeight = FontWeight.Bold)
    }
}

/**
 * The colour parameters share their names with the file-level colours used elsewhere, and inside
 * this function they shadow them.
 */
@Composable
internal fun HistoryItemCard(number: Int, item: LuckyDrawRecord, onClick: () -> Unit, sakuraPink: Color, babyBlue: Color, darkGrey: Color) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp), colors = CardDefaults.cardColors(Color.White)) {
        Row(Modifier.padding(12.dp)) {
            Text("#$number", color = sakuraPink, fontWeight = FontWeight.Bold)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(item.content, color = darkGrey)
                Row {
                    TextButton(onClick = HistoryItemNoOpClick) { HistoryItemTypeLabel(item)() }
                    TextButton(onClick = HistoryItemNoOpAction) { HistoryItemStatusLabel(item)() }
                }
            }
            // The done button is shown only for draws that are neither completed nor replaced.
            if (item.status != "completed" && item.status != "replaced") {
                Button(onClick = onClick, colors = androidx.compose.material3.ButtonDefaults.buttonColors(babyBlue)) { HistoryItemDoneButtonContent(darkGrey)(this) }
            }
        }
    }
}

/** Route "LUCKY": the draw, its replacement and result, and the history of my draws. */
@Composable
fun LuckyDrawScreen(onGoComplete: (LuckyDrawRecord) -> Unit, onOpenCommunity: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The repository is remembered, so it is built once per screen instance, not on every
    // recomposition.
    val repository = remember { LuckyDrawRepository(context, "") }
    val (userName, userAvatar) = rememberLuckyUser(context)
    val showNameDialog = remember { mutableStateOf(false) }
    val isDrawing = remember { mutableStateOf(false) }
    val shakeAnim = remember { Animatable(0f) }
    val history = remember { mutableStateOf(listOf<LuckyDrawRecord>()) }
    val currentDraw = remember { mutableStateOf<LuckyDrawRecord?>(null) }
    val showResultDialog = remember { mutableStateOf(false) }
    val showReplaceConfirm = remember { mutableStateOf(false) }
    // One draw a person and one replacement of it.
    val canReplace = history.value.isNotEmpty() && history.value.none { it.status == "replaced" }

    // Runs once on first composition. The server's draws replace the local history, and the
    // server's user fills in a missing name.
    LaunchedEffect(Unit) {
        try {
            val response = repository.getUserDraws(null)
            history.value = response.draws
            adoptServerUser(context, response.user, userName, userAvatar)
        } catch (e: Exception) {
            Toast.makeText(context, "加载失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Column {
                Row {
                    Text(if (userName.value.isBlank()) "还没有名字" else "你好，${userName.value}", color = darkGrey)
                    TextButton(onClick = { showNameDialog.value = true }) { Text("修改名字", color = sakuraPink) }
                }
                // The shake moves only this box, shifted by the animation's current value in
                // pixels.
                Box(Modifier.fillMaxWidth().graphicsLayer(translationX = shakeAnim.value)) {
                    Text(currentDraw.value?.content ?: "🎋", color = darkGrey, fontWeight = FontWeight.Bold)
                }
                // Disabled while a draw runs, so a second tap cannot start another draw while one
                // is in progress.
                Button(
                    onClick = DrawButtonClick(canReplace, showReplaceConfirm, scope, isDrawing, userName, showNameDialog, repository, context, shakeAnim, history, userAvatar, currentDraw, showResultDialog),
                    enabled = !isDrawing.value,
                ) { DrawButtonContent(canReplace, isDrawing)(this) }
                TextButton(onClick = onOpenCommunity) { Text("去社区看看", color = sakuraPink) }
                Text("我的抽签记录", color = darkGrey, fontWeight = FontWeight.Bold)
            }
        }
        val records = history.value
        // Keyed by record id, so when a new draw is put at the head, the existing rows keep their
        // identity instead of moving to new indices.
        items(records.size, key = LuckyDrawIndexedKey({ _, record -> record.id }, records), contentType = LuckyDrawItemContentType(records)) { index ->
            HistoryItemContent(records, sakuraPink, babyBlue, darkGrey, history, onGoComplete)(this, index)
        }
    }

    LuckyNameDialog(context, userName, userAvatar, showNameDialog)
    // Shown only after showReplaceConfirm is set. Its confirm button gets the full set of draw
    // state, like the draw button.
    if (showReplaceConfirm.value) {
        AlertDialog(
            onDismissRequest = DismissReplaceConfirm(showReplaceConfirm),
            title = ConfirmSwapDialogText,
            text = SwapOnceWarningText,
            confirmButton = {
                TextButton(
                    onClick = ReplaceConfirmDraw(showReplaceConfirm, scope, isDrawing, userName, showNameDialog, repository, context, shakeAnim, history, userAvatar, currentDraw, showResultDialog),
                    content = ConfirmSwapTextButton,
                )
            },
            dismissButton = { TextButton(onClick = DismissReplaceConfirm(showReplaceConfirm), content = ThinkAgainTextButton) },
        )
    }
    // Read into a local so the dialog below can use a value that stays non-null.
    val draw = currentDraw.value
    // Both the flag and a current draw are needed, so the dialog never opens without a result to
    // show.
    if (showResultDialog.value && draw != null) {
        AlertDialog(
            onDismissRequest = { showResultDialog.value = false },
            title = { Text("抽签结果", fontWeight = FontWeight.Bold) },
            text = { Column { Text(draw.content, color = darkGrey); Text(draw.type, color = Color.Gray) } },
            confirmButton = { Button(onClick = ShowResultAndComplete(onGoComplete, showResultDialog, currentDraw)) { ResultButtonLabel(darkGrey)(this) } },
            dismissButton = {
                Row {
                    TextButton(onClick = OpenCommunityAfterDraw(showResultDialog, onOpenCommunity)) { Text("去社区") }
                    TextButton(onClick = StartDrawFromDialog(showResultDialog, scope, isDrawing, userName, showNameDialog, repository, context, shakeAnim, history, userAvatar, currentDraw)) { Text("再抽一次") }
                }
            },
        )
    }
}

/** Route "LUCKY_TASK": my draws; the chosen one is completed with an answer and an optional picture or video. */
@Composable
fun LuckyDrawTaskScreen(currentLuckyRecord: LuckyDrawRecord?, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember { LuckyDrawRepository(context, "") }
    val (userName, userAvatar) = rememberLuckyUser(context)
    val showNameDialog = remember { mutableStateOf(false) }
    val records = remember { mutableStateOf(listOf<LuckyDrawRecord>()) }
    val selected = remember { mutableStateOf<LuckyDrawRecord?>(null) }
    val answer = remember { mutableStateOf("") }
    val mediaType = remember { mutableStateOf("none") }
    val mediaData = remember { mutableStateOf<String?>(null) }
    val mediaName = remember { mutableStateOf<String?>(null) }
    val isSubmitting = remember { mutableStateOf(false) }
    // GetContent gives the uri of any file the user picks. A cancelled pick gives null, which is
    // ignored.
    val mediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        // Only the text after the last '/' of the last path segment is used as the file name, and
        // it may be null.
        val fileName = uri.lastPathSegment?.substringAfterLast('/')
        // The type is looked up first from the resolver, then from the file name's extension. If
        // both fail it is application/octet-stream, which the video check next counts as not
        // video.
        val type = context.contentResolver.getType(uri) ?: URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
        // The file is read on the IO dispatcher. Until loadPickedMedia fills mediaData, the card
        // below shows the processing text.
        scope.launch(Dispatchers.IO) { loadPickedMedia(context, uri, type, fileName, type.startsWith("video"), mediaName, mediaType, mediaData) }
    }

    LaunchedEffect(Unit) {
        // A record handed over by the previous route is selected before the list loads, so its
        // form shows at once.
        currentLuckyRecord?.let { updateSelected(selected, answer, mediaType, mediaData, mediaName, it) }
        try {
            val response = repository.getUserDraws(null)
            records.value = response.draws
            adoptServerUser(context, response.user, userName, userAvatar)
        } catch (e: Exception) {
            Toast.makeText(context, "加载失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    BackHandler(onBack = onBack)

    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item { LuckyTopBar("完成抽签任务", onBack) }
        val list = records.value
        // Rows are keyed by record id. The colours are passed as Long values into
        // LuckyDrawItemContent.
        items(list.size, key = { list[it].id }) { index ->
            androidx.compose.ui.node.Slot(
                LuckyDrawItemContent(list, selected, answer, mediaType, mediaData, mediaName, darkGrey.value.toLong(), sakuraPink.value.toLong(), goldenOrange.value.toLong()),
                this, index,
            )
        }
        val item = selected.value
        // The form card is shown only while a record is selected, after every row.
        if (item != null) {
            item {
                Card(Modifier.fillMaxWidth().padding(vertical = 8.dp), colors = CardDefaults.cardColors(lavenderBlush)) {
                    Text(item.content, color = darkGrey, fontWeight = FontWeight.Bold)
                    Row { TaskTypeLabel(item)(); StatusLabel(item)() }
                    OutlinedTextField(answer.value, SetAnswer(answer), placeholder = AnswerHintText)
                    // The media type "none" means nothing is attached, so the add button is shown
                    // instead of the media row.
                    if (mediaType.value == "none") {
                        OutlinedButton(onClick = OpenFilePicker(mediaLauncher), content = AddMediaButton)
                    } else {
                        Row {
                            val kind = if (mediaType.value == "video") "视频" else "图片"
                            // When a type is set but mediaData is still null, the row shows the
                            // processing text. Once data is present it shows the name, or "已添加"
                            // when there is no name, as for a record loaded through
                            // updateSelected.
                            Text(if (mediaData.value == null) "$kind ${mediaName.value ?: ""} 处理中..." else "$kind ${mediaName.value ?: "已添加"}", color = darkGrey)
                            IconButton(onClick = ClearMediaAction(mediaType, mediaData, mediaName)) { Icon(Icons.Filled.Close, "移除", tint = Color.Gray) }
                        }
                    }
                    // Disabled while isSubmitting is true, so the same answer cannot be sent twice
                    // at once.
                    Button(
                        onClick = SubmitTaskAction(context, scope, userName, showNameDialog, answer, mediaType, mediaData, isSubmitting, repository, item, selected, mediaName, records),
                        enabled = !isSubmitting.value,
                        content = SubmitDoneButton,
                    )
                }
            }
        }
    }
    LuckyNameDialog(context, userName, userAvatar, showNameDialog)
}

@Composable
internal fun CommunityFeedCard(item: CommunityFeedItem, isLiked: Boolean, onLike: () -> Unit, onOpenDetail: () -> Unit, onPreviewMedia: (String?, String?) -> Unit,
                               onOpenFull: () -> Unit, sakuraPink: Color, babyBlue: Color, lavenderBlush: Color, darkGrey: Color) {
    Card(Modifier.fillMaxWidth().padding(vertical = 6.dp), colors = CardDefaults.cardColors(lavenderBlush)) {
        Row {
            Text(item.userName.take(1), color = babyBlue, fontWeight = FontWeight.Bold)
            Text(item.userName, color = darkGrey, fontWeight = FontWeight.Bold)
            Text(formatTimeLabel(item.createdAt), color = Color.Gray)
        }
        Row {
            TextButton(onClick = CommunityFeedNoOpTypeClick) { CommunityFeedTypeLabel(item)() }
            TextButton(onClick = CommunityFeedNoOpClick) { CommunityFeedStatusLabel(item)() }
        }
        Text(item.content, Modifier.clickable(onClick = onOpenFull), color = darkGrey)
        item.answer?.let { Text("回答: $it", color = darkGrey) }
        when (item.mediaType) {
            "image" -> TextButton(onClick = CommunityFeedPreviewImageClick(onPreviewMedia, item)) { Text("查看图片", color = babyBlue) }
            "video" -> TextButton(onClick = CommunityFeedPreviewVideoClick(onPreviewMedia, item)) { Text("播放视频", color = babyBlue) }
        }
        Row {
            TextButton(onClick = onLike) { CommunityFeedLikeButtonContent(isLiked, sakuraPink, item.likes)(this) }
            TextButton(onClick = CommunityFeedNoOpCommentClick) { CommunityFeedCommentButtonContent(item)(this) }
            TextButton(onClick = onOpenDetail) { CommunityFeedDetailButtonContent(sakuraPink)(this) }
        }
    }
}

/** Route "LUCKY_COMMUNITY": everyone's draws, searched, filtered, sorted and paged; likes, a draw's detail and its comments. */
@Composable
fun LuckyDrawCommunityScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember { LuckyDrawRepository(context, "") }
    // ANDROID_ID is this device's id in likedBy. A null becomes an empty string.
    val deviceId = remember { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "" }
    val (userName, userAvatar) = rememberLuckyUser(context)
    val showNameDialog = remember { mutableStateOf(false) }
    val feedList = remember { mutableStateOf(listOf<CommunityFeedItem>()) }
    val page = remember { mutableStateOf(1) }
    val totalPages = remember { mutableStateOf(1) }
    val isLoading = remember { mutableStateOf(false) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val selectedFilter = remember { mutableStateOf("全部") }
    val sortMode = remember { mutableStateOf("最新") }
    val query = remember { mutableStateOf("") }
    val detailItem = remember { mutableStateOf<CommunityFeedItem?>(null) }
    val previewMediaType = remember { mutableStateOf<String?>(null) }
    val previewMediaData = remember { mutableStateOf<String?>(null) }
    val refresh = refreshCommunity(scope, isLoading, page, selectedFilter, sortMode, query, repository, feedList, totalPages, detailItem, loadError)

    // Keyed on search, filter and sort, so refresh runs on first composition and again after any
    // of the three changes.
    LaunchedEffect(query.value, selectedFilter.value, sortMode.value) { refresh() }
    // Back closes an open detail first and leaves the screen only when no detail is open.
    BackHandler { if (detailItem.value != null) ClearDetailItem(detailItem)() else onBack() }

    // Keyed on detailItem. Null shows the feed, and an item slides its detail in from the right
    // while the feed leaves to the left, using the two offset objects.
    AnimatedContent(
        targetState = detailItem.value,
        transitionSpec = { slideInHorizontally(initialOffsetX = CommunitySlideInOffset) togetherWith slideOutHorizontally(targetOffsetX = CommunitySlideOutOffset) },
    ) { detail ->
        if (detail == null) {
            Column(Modifier.fillMaxSize()) {
                LuckyTopBar("抽签社区", onBack)
                Row {
                    SearchIconSlot()
                    // Each keystroke changes query, which restarts the effect keyed on it.
                    OutlinedTextField(query.value, SetSearchQuery(query), placeholder = SearchPlaceholderText, trailingIcon = clearQueryButton(query), singleLine = true)
                }
                Row {
                    for (label in listOf("全部", "已完成", "进行中")) {
                        if (selectedFilter.value == label) Button(onClick = selectFilter(label, selectedFilter)) { filterLabel(label)() }
                        else OutlinedButton(onClick = selectFilter(label, selectedFilter)) { filterLabel(label)() }
                    }
                }
                Row {
                    for (label in listOf("最新", "最热")) {
                        if (sortMode.value == label) Button(onClick = selectSortMode(label, sortMode)) { sortModeLabel(label)() }
                        else OutlinedButton(onClick = selectSortMode(label, sortMode)) { sortModeLabel(label)() }
                    }
                    Button(onClick = resetFilters(query, selectedFilter, sortMode), content = ClearFilterButton)
                }
                LazyColumn(
                    Modifier.weight(1f),
                    content = LuckyDrawCommunityFeedContent(feedList, deviceId, sakuraPink, babyBlue, lavenderBlush, darkGrey, scope, repository, context, userName,
                        showNameDialog, detailItem, previewMediaType, previewMediaData, page, totalPages, isLoading, selectedFilter, sortMode, query, loadError),
                )
            }
        } else {
            // The feed's copy is preferred, so likes and comment counts written into feedList show
            // here. The stored detail item is the fallback.
            LuckyDrawDetail(feedList.value.find { it.id == detail.id } ?: detail, deviceId, scope, repository, context, feedList, detailItem, userName, userAvatar, showNameDialog,
                previewMediaType, previewMediaData)
        }
    }

    LuckyNameDialog(context, userName, userAvatar, showNameDialog)
    val previewType = previewMediaType.value
    val previewData = previewMediaData.value
    // The preview opens only when both a type and data are set. close clears both of them.
    if (previewType != null && previewData != null) {
        val close = { previewMediaType.value = null; previewMediaData.value = null }
        Dialog(onDismissRequest = close) {
            // Video data goes to the Android view made by createMediaVideoView. Other data is
            // decoded as a base64 image, and data that will not decode shows a message instead.
            if (previewType == "video") AndroidView(factory = { createMediaVideoView(it, previewData) })
            else decodeAvatarBitmap(previewData)?.let { Image(bitmap = it, contentDescription = "预览") } ?: Text("图片无法显示", color = Color.Gray)
            TextButton(onClick = close) { Text("关闭") }
        }
    }
}

/** One draw with its likes and comments: comment, or reply to a comment, once a name is set. */
@Composable
private fun LuckyDrawDetail(item: CommunityFeedItem, deviceId: String, scope: CoroutineScope, repository: LuckyDrawRepository, context: Context,
                            feedList: MutableState<List<CommunityFeedItem>>, detailItem: MutableState<CommunityFeedItem?>, userName: MutableState<String>,
                            userAvatar: MutableState<String?>, showNameDialog: MutableState<Boolean>, previewMediaType: MutableState<String?>,
                            previewMediaData: MutableState<String?>) {
    // All of the detail's state is keyed on item.id, so opening another draw starts with empty
    // comments, input and reply target.
    val comments = remember(item.id) { mutableStateOf(listOf<LuckyDrawComment>()) }
    val commentPage = remember(item.id) { mutableStateOf(1) }
    val commentPages = remember(item.id) { mutableStateOf(1) }
    val input = remember(item.id) { mutableStateOf("") }
    val replyingToId = remember(item.id) { mutableStateOf("") }
    val replyingToName = remember(item.id) { mutableStateOf("") }
    // The same paging rule as loadCommunity: page 1 on reset, otherwise the next page, with 10
    // comments each and the page numbers taken from the response.
    val loadComments = { reset: Boolean ->
        scope.launch {
            try {
                val response = repository.getComments(item.id, if (reset) 1 else commentPage.value + 1, 10)
                comments.value = if (reset) response.comments else comments.value + response.comments
                commentPage.value = response.page
                commentPages.value = response.totalPages
            } catch (e: Exception) {
                Toast.makeText(context, "加载评论失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Loads the first page of comments when the detail opens or moves to another draw.
    LaunchedEffect(item.id) { loadComments(true) }
    val onPreview = { type: String, data: String -> previewMediaType.value = type; previewMediaData.value = data }
    val send = send@{
        val text = input.value.trim()
        // The name check comes before the empty-text check, so pressing send with no name set asks
        // for one even when nothing is typed.
        if (userName.value.isBlank()) { showNameDialog.value = true; return@send }
        if (text.isEmpty()) return@send
        scope.launch {
            try {
                // A reply returns the whole parent comment, which replaces its old copy by id. A
                // new comment is added to the end.
                val count = if (replyingToId.value.isNotEmpty()) {
                    val response = repository.addReply(item.id, replyingToId.value, text, userName.value, userAvatar.value ?: "")
                    comments.value = comments.value.map { if (it.id == response.comment.id) response.comment else it }
                    response.commentCount
                } else {
                    val response = repository.addComment(item.id, text, userName.value, userAvatar.value ?: "")
                    comments.value = comments.value + response.comment
                    response.commentCount
                }
                // The server's count is written into the feed copy. The detail reads that copy
                // from feedList, so the heading count updates too.
                feedList.value = feedList.value.map { if (it.id == item.id) it.copy(comments = count) else it }
                // The input and reply target are cleared only on success. On failure the typed
                // text stays.
                input.value = ""
                replyingToId.value = ""
                replyingToName.value = ""
            } catch (e: Exception) {
                Toast.makeText(context, "发送失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
        // The explicit Unit makes the lambda's result Unit rather than the Job that launch
        // returns.
        Unit
    }

    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Column {
                LuckyTopBar("详情", ClearDetailItem(detailItem))
                Text(item.userName, color = darkGrey, fontWeight = FontWeight.Bold)
                Row {
                    TextButton(onClick = LuckyDrawNoopClick) { LuckyDrawTypeLabel(item)() }
                    TextButton(onClick = LuckyDrawNoopCallback) { LuckyDrawStatusLabel(item)() }
                }
                Text(item.content, color = darkGrey)
                item.answer?.let { Text("回答: $it", color = darkGrey) }
                when (item.mediaType) {
                    "image" -> TextButton(onClick = LuckyDrawPreviewImageClick(onPreview, item)) { Text("查看图片", color = babyBlue) }
                    "video" -> TextButton(onClick = LuckyDrawPreviewVideoClick(onPreview, item)) { Text("播放视频", color = babyBlue) }
                }
                // The liked state is read from likedBy against this device's id.
                TextButton(onClick = toggleLikeAction(scope, repository, item, context, feedList, deviceId)) {
                    CommunityFeedLikeButtonContent(item.likedBy.contains(deviceId), sakuraPink, item.likes)(this)
                }
                Text("评论 (${item.comments})", color = darkGrey, fontWeight = FontWeight.Bold)
            }
        }
        items(comments.value.size, key = { comments.value[it].id }) { index ->
            Column {
                LuckyDrawReplyCard(comments.value[index], babyBlue, darkGrey, userName.value, { showNameDialog.value = true }, replyingToId, replyingToName, sakuraPink)(this)
            }
        }
        item {
            Column {
                // The button is shown while the last page loaded is below the total number of
                // pages.
                if (commentPage.value < commentPages.value) TextButton(onClick = { loadComments(false) }) { Text("加载更多评论", color = babyBlue) }
                if (replyingToId.value.isNotEmpty()) {
                    Row {
                        Text("回复 ${replyingToName.value}", color = Color.Gray)
                        TextButton(onClick = { replyingToId.value = ""; replyingToName.value = "" }) { Text("取消回复") }
                    }
                }
                // The placeholder names the comment being answered while a reply target is set.
                OutlinedTextField(input.value, { input.value = it }, placeholder = { Text(if (replyingToId.value.isEmpty()) "写下你的评论..." else "回复 ${replyingToName.value}...") })
                Button(onClick = send) { Text("发送") }
            }
        }
    }
}
