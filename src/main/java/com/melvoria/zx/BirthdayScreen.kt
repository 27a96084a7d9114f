/*
 * Builds the birthday tab from server status held in Compose state. A LaunchedEffect keyed on
 * reloadKey fetches getStatus, and the retry and refresh buttons increment that key to fetch
 * again. The screen switches between the party web page, the preparation screen and a main column
 * with the reservation card and ticket, and it overlays the join dialog on top. BirthdayWebPage
 * hosts a WebView with a JavaScript bridge and keeps its loading, progress and error state in
 * remembered values. TicketView shows a joined user's ticket with a rename dialog, and readDataUri
 * turns a picked image into a data: URI.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The birthday tab: the reservation card, joining the party and its ticket, the party's web page and
 * the preparation committee. The status is read from the server and again on "刷新"/"重试".
 */
@Composable
fun BirthdayScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so that recompositions reuse one repository, and with it one HTTP client, instead
    // of building new ones.
    val repository = remember { BirthdayRepository(context) }
    val status = remember { mutableStateOf<BirthdayStatusResponse?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val loadError = remember { mutableStateOf<String?>(null) }
    // A counter only. Incrementing it restarts the LaunchedEffect below, which cancels a load
    // still running and starts a new one.
    val reloadKey = remember { mutableIntStateOf(0) }
    val inputName = remember { mutableStateOf("") }
    val avatarBase64 = remember { mutableStateOf("") }
    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    val showJoinDialog = remember { mutableStateOf(false) }
    val showAnimation = remember { mutableStateOf(false) }
    val showPreparation = remember { mutableStateOf(false) }
    // Opens the system content picker. A cancelled pick gives a null uri and changes nothing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            selectedImageUri.value = uri
            // The file is read off the main thread. When readDataUri returns null the pick is
            // dropped without a message, although selectedImageUri already holds the uri.
            scope.launch { readDataUri(context, uri)?.let { onAvatarPicked(it, scope, avatarBase64, status, context, repository) } }
        }
    }

    // Runs on first composition and again on each reloadKey change.
    LaunchedEffect(reloadKey.intValue) {
        isLoading.value = true
        loadError.value = null
        try {
            status.value = repository.getStatus()
        } catch (e: Exception) {
            // A failure leaves any earlier status in place. The message is drawn only while status
            // is still null, so after one success a failed refresh shows nothing.
            loadError.value = "加载失败: ${e.message}"
        }
        isLoading.value = false
    }

    val response = status.value
    val partyUser = response?.user
    // The web page needs a user. With showAnimation set but no user, the later branches draw
    // instead.
    if (showAnimation.value && partyUser != null) {
        BirthdayWebPage(partyUser, onExit = { showAnimation.value = false }) { name, avatar ->
            scope.launch {
                try {
                    val user = repository.reserve(name, avatar)
                    // Only the user inside the status is replaced, and the rest of the last
                    // response is kept.
                    status.value = status.value?.copy(user = user)
                } catch (e: Exception) {
                    Toast.makeText(context, "更新失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    } else if (showPreparation.value) {
        // partyUser may be null here. The callback writes an updated user back into the status in
        // the same way as the web-page branch.
        PreparationScreen(partyUser, repository, onBack = { showPreparation.value = false }) { status.value = status.value?.copy(user = it) }
    } else Column(modifier = modifier.fillMaxSize()) {
        if (response == null) {
            val error = loadError.value
            // With no status yet, a spinner shows until the first load ends. After that, either
            // the card column or the error with a retry button appears.
            if (error == null) CircularProgressIndicator(color = sakuraPink)
            else {
                Text(error)
                Button(onClick = { reloadKey.intValue++ }) { BirthdayRetryLabel() }
            }
        } else {
            Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                MahiroBirthdayCardContent(response, launcher, status, selectedImageUri, inputName, context, scope, isLoading, repository, avatarBase64)
            }
            // The click handler is an object built from the current user and the two dialog and
            // animation flags.
            Button(onClick = ShowAnimationOrJoinAction(response.user, showAnimation, showJoinDialog)) { BirthdayJoinNowLabel() }
            val user = response.user
            // The ticket appears only for a user to whom the server has given a ticketId.
            if (user != null && user.ticketId != null) TicketView(user, RenameCallback(scope, context, repository, user, status), PickImageAction(launcher))
            TextButton(onClick = { reloadKey.intValue++ }) { BirthdayRefreshLabel() }
            Row { Slot(BirthdayCommitteeHeading, this) }
            Button(onClick = { showPreparation.value = true }) { Slot(BirthdayEnterPreparationLabel, this) }
        }
    }
    // Drawn outside the view switch, so the join dialog overlays whichever view is showing.
    if (showJoinDialog.value) {
        AlertDialog(
            onDismissRequest = DismissJoinDialog(showJoinDialog),
            title = { BirthdayJoinDialogTitle() },
            text = { TextField(inputName.value, { inputName.value = it }, label = { BirthdayNicknameLabel() }, placeholder = { Slot(BirthdayJoinNamePlaceholder) }) },
            confirmButton = { Button(onClick = JoinAction(context, scope, inputName, isLoading, repository, avatarBase64, status, showJoinDialog)) { BirthdayConfirmJoinLabel() } },
            dismissButton = { TextButton(onClick = DismissJoinDialog(showJoinDialog)) { BirthdayJoinCancelLabel() } }
        )
    }
}

/** Where the party's page is served. */
const val BIRTHDAY_PAGE_URL = "https://www.server.example/birthday/index.html"

/** The party's web page in a WebView, with the AndroidApp bridge, its loading and error states and a reload. */
@Composable
fun BirthdayWebPage(user: BirthdayUser, onExit: () -> Unit, onUpdateUser: (String, String?) -> Unit) {
    val webView = remember { mutableStateOf<WebView?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val progress = remember { mutableIntStateOf(0) }
    val pageFinished = remember { mutableStateOf(false) }
    val userDataInjected = remember { mutableStateOf(false) }
    val reloadKey = remember { mutableIntStateOf(0) }
    // Built on every recomposition from the same remembered state, so the refresh and retry
    // buttons share one reload.
    val reload = WebViewReloadAction(BIRTHDAY_PAGE_URL, webView, reloadKey, isLoading, loadError, progress)
    Column(modifier = Modifier.fillMaxSize()) {
        Row {
            IconButton(onClick = onExit) { BirthdayWebPageCloseIcon() }
            TextButton(onClick = reload) { BirthdayRefreshLabel() }
        }
        // The factory runs once when the view is created. The page is therefore loaded only here,
        // and later reloads go through the saved webView.
        AndroidView(factory = { ctx ->
            WebView(ctx).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Registered before loadUrl so that the name AndroidApp already exists when the
                // page's scripts run.
                addJavascriptInterface(BirthdayJsBridge(onExit, onUpdateUser, user, ctx), "AndroidApp")
                webViewClient = BirthdayWebViewClient(isLoading, loadError, progress, pageFinished, this, userDataInjected)
                webChromeClient = BirthdayWebChromeClient(progress)
                // Saved so that the reload action and the disposer can reach the view created
                // here.
                webView.value = this
                loadUrl(BIRTHDAY_PAGE_URL)
            }
        }, modifier = Modifier.weight(1f))
        val error = loadError.value
        // An error takes priority over the loading state. While loading, the progress value is
        // shown as a percent, e.g. 40 reads 加载中 40%.
        if (error != null) {
            Text(error)
            Button(onClick = reload) { BirthdayRetryLabel() }
        } else if (isLoading.value) {
            CircularProgressIndicator(color = sakuraPink)
            Text("加载中 ${progress.intValue}%")
        }
    }
    // Keyed on Unit, so it is set up once. The returned BirthdayWebViewDisposer supplies the
    // dispose step that runs when the page leaves composition.
    DisposableEffect(Unit) { BirthdayWebViewDisposer(webView) }
}

/** The party ticket of a user who has joined: rank, ticket id and a barcode; the name and avatar can be changed. */
@Composable
fun TicketView(user: BirthdayUser, onEditName: (String) -> Unit, onEditAvatar: () -> Unit) {
    // Holds the draft text of the rename dialog, kept apart from user.name. TicketViewEditName and
    // the input and confirm handlers all share this state.
    val tempName = remember { mutableStateOf("") }
    val showNameEditDialog = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            Icon(Icons.Default.Person, "修改头像", Modifier.size(48.dp).clickable(onClick = TicketViewAvatarClick(onEditAvatar)))
            Column(modifier = Modifier.weight(1f)) {
                Text(user.name)
                // The rank is shown with a No. prefix, e.g. rank 7 reads No.7.
                Text("No.${user.attendeeRank}")
                Text("票号: ${user.ticketId}")
            }
            IconButton(onClick = TicketViewEditName(user, tempName, showNameEditDialog)) { Icon(Icons.Default.Edit, "修改名字") }
        }
        // The barcode strip is 40 dp tall across the card's width and is drawn by
        // CanvasLineDrawer.
        Canvas(modifier = Modifier.fillMaxWidth().height(40.dp), onDraw = CanvasLineDrawer)
    }
    if (showNameEditDialog.value) {
        AlertDialog(
            onDismissRequest = TicketViewCancelEdit(showNameEditDialog),
            title = { BirthdayRenameDialogTitle() },
            text = { TextField(tempName.value, TicketViewNameInput(tempName), placeholder = { BirthdayNewNamePlaceholder() }) },
            confirmButton = { TextButton(onClick = TicketViewNameConfirm(onEditName, tempName, showNameEditDialog)) { BirthdayNameSaveLabel() } },
            dismissButton = { TextButton(onClick = TicketViewCancelEdit(showNameEditDialog)) { BirthdayNameCancelLabel() } }
        )
    }
}

/** A picked file as a data: URI, or null when it can't be read. */
internal suspend fun readDataUri(context: Context, uri: Uri): String? = withContext(Dispatchers.IO) {
    // Any failure, such as an unreadable uri or a null stream, becomes null through runCatching.
    runCatching {
        // A provider that reports no MIME type is treated as image/jpeg. NO_WRAP keeps the Base64
        // text on one line, so the result is a single string of the form
        // data:image/jpeg;base64,<bytes>.
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        "data:$type;base64," + Base64.encodeToString(context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }, Base64.NO_WRAP)
    }.getOrNull()
}

/**
 * These helpers only read or write a MutableState's value, for callers that receive the state
 * objects as arguments.
 */
internal fun readInputName(state: MutableState<String>) = state.value
internal fun setLoading(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readStatus(state: MutableState<BirthdayStatusResponse?>) = state.value
internal fun writeStatus(state: MutableState<BirthdayStatusResponse?>, value: BirthdayStatusResponse?) { state.value = value }
internal fun setShowJoinDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun writeAvatarBase64(state: MutableState<String>, value: String) { state.value = value }
internal fun setShowNameEditDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setTempName(state: MutableState<String>, value: String) { state.value = value }
internal fun getTempName(state: MutableState<String>) = state.value
