/*
 * Shows the preparation committee's suggestion board and the dialogs opened from it.
 * PreparationScreen keeps every piece of screen state in remembered MutableState holders. It
 * passes the holders themselves, not their values, to loadData, the action classes and the
 * dialogs, so each of them writes its result straight back into the screen. Suggestions flow from
 * BirthdayRepository through loadData into the list and pager states. Edits made in the detail
 * dialog are merged back into the list by id. A card's edit icon reaches the post dialog through
 * the file-level suggestionEditRequest state, which the screen reads and clears while composing.
 */
package com.melvoria.zx

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The committee's suggestion categories: key and title ("all" lists every one). */
val suggestionCategories = listOf("all" to "全部", "idea" to "建议", "complaint" to "吐槽")

/** A suggestion the card's edit icon asked to edit; the committee page opens it in the post dialog. */
internal val suggestionEditRequest = mutableStateOf<Suggestion?>(null)

/**
 * The preparation committee ("筹备委员会"): suggestions by category in pages, posting and editing one, the
 * detail with likes and comments, the media viewer, joining the committee and the profile dialog.
 */
@Composable
fun PreparationScreen(currentUser: BirthdayUser?, repository: BirthdayRepository, onBack: () -> Unit, onUpdateUser: (BirthdayUser) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The current page of suggestions. Each loadData call replaces the whole list, while likes,
    // comments and deletes patch single entries by id.
    val suggestions = remember { mutableStateOf<List<Suggestion>>(emptyList()) }
    // page and totalPages hold what the server's response reports, not what was requested.
    val page = remember { mutableStateOf(1) }
    val totalPages = remember { mutableStateOf(1) }
    val selectedCategory = remember { mutableStateOf("all") }
    // The sort key is sent with every load together with the category.
    val selectedSort = remember { mutableStateOf("new") }
    val isLoading = remember { mutableStateOf(false) }
    val selectedSuggestion = remember { mutableStateOf<Suggestion?>(null) }
    val viewingMediaItem = remember { mutableStateOf<String?>(null) }
    val showPostDialog = remember { mutableStateOf(false) }
    val suggestionToEdit = remember { mutableStateOf<Suggestion?>(null) }
    val showProfileDialog = remember { mutableStateOf(false) }
    // The join dialog starts open only if there is no user at first composition. remember keeps
    // that first value, so a later change to currentUser does not reopen or close it.
    val showInitialSetup = remember { mutableStateOf(currentUser == null) }

    // Keyed on the category, so picking another tab reloads from page 1, and the first composition
    // gives the initial load. loadData launches its own coroutine in the screen scope, so the
    // effect returns at once.
    LaunchedEffect(selectedCategory.value) {
        loadData(scope, repository, context, selectedCategory, selectedSort, isLoading, suggestions, page, totalPages, 1)
    }
    // Consumes a pending edit request during composition. The suggestion goes into the post dialog
    // and the request is set back to null, so it fires once. The next recomposition then finds
    // null and does nothing.
    suggestionEditRequest.value?.let { suggestionToEdit.value = it; showPostDialog.value = true; suggestionEditRequest.value = null }

    Column(modifier = Modifier.fillMaxSize()) {
        Row {
            IconButton(onClick = onBack) { BirthdayCommitteeBackIcon() }
            BirthdayCommitteeTitle()
            IconButton(onClick = PreparationShowProfileClick(showProfileDialog)) { BirthdayProfileIcon() }
        }
        Row {
            // Each category, including "all", becomes a tab button. Setting selectedCategory
            // restarts the reload effect above.
            suggestionCategories.forEach { (key, title) ->
                TextButton(onClick = PreparationCategoryClick(key, selectedCategory)) { PreparationCategoryTitle(title, key, selectedCategory)() }
            }
        }
        // weight(1f) gives the list the height left between the header rows and the post button.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // PreparationLazyColumn receives the same holders as loadData, plus the selection and
            // media viewer states. Anything it triggers therefore writes into this screen's state.
            PreparationLazyColumn(suggestions, currentUser, scope, repository, context, selectedSuggestion, viewingMediaItem,
                page, selectedCategory, selectedSort, isLoading, totalPages)(this)
        }
        // Clearing suggestionToEdit first makes the dialog open blank for a new post, not
        // prefilled with the suggestion edited last.
        FloatingActionButton(onClick = { suggestionToEdit.value = null; showPostDialog.value = true }) { BirthdayPostIcon() }
    }

    // The submit callback runs PostSuggestionAction in the screen scope. A null mediaData or
    // avatar is passed on as an empty string.
    if (showPostDialog.value) {
        PostSuggestionDialog(onDismiss = { showPostDialog.value = false }, initial = suggestionToEdit.value,
            initialName = currentUser?.name ?: "", initialAvatar = currentUser?.avatar) { name, avatar, content, mediaType, mediaData, category ->
            scope.launch {
                PostSuggestionAction(repository, content, mediaType, mediaData ?: "", category, context, name, avatar ?: "", currentUser,
                    suggestionToEdit, suggestions, scope, selectedCategory, selectedSort, isLoading, page, totalPages, onUpdateUser, showPostDialog).invoke()
            }
        }
    }
    // The detail dialog shows whenever a suggestion is selected. Its onUpdate replaces both the
    // open item and the list entry with the same id, so a like or comment shows in both places.
    selectedSuggestion.value?.let { item ->
        SuggestionDetailDialog(item, currentUser, repository, onDismiss = { selectedSuggestion.value = null }, onViewMedia = MediaViewAction(viewingMediaItem)) { updated ->
            selectedSuggestion.value = updated
            suggestions.value = suggestions.value.map { if (it.id == updated.id) updated else it }
        }
    }
    // The viewer takes a data: URI string. A value starting with "data:video" goes to the Android
    // view built by createMediaVideoView, and anything else is loaded as an image by Coil's
    // AsyncImage.
    viewingMediaItem.value?.let { media ->
        Dialog(onDismissRequest = { viewingMediaItem.value = null }) {
            IconButton(onClick = { viewingMediaItem.value = null }) { BirthdayMediaCloseIcon.content() }
            if (media.startsWith("data:video")) AndroidView(factory = { createMediaVideoView(it, media) }) else AsyncImage(model = media, contentDescription = "图片")
        }
    }
    // The join dialog gets showInitialSetup itself so it can close itself on cancel. On confirm,
    // the name and avatar go to preparationReserve, which also receives that flag.
    if (showInitialSetup.value) InitialProfileSetupDialog(showInitialSetup) { name, avatar ->
        scope.launch { preparationReserve(repository, name, avatar, onUpdateUser, context, showInitialSetup) }
    }
    // The profile dialog reuses this screen's detail and post dialogs through its callbacks. After
    // a delete it reloads the page currently shown, not page 1.
    if (showProfileDialog.value) BirthdayUserProfileDialog(repository, showProfileDialog, onDetail = { selectedSuggestion.value = it },
        onEdit = { suggestionToEdit.value = it; showPostDialog.value = true },
        onDeleteSuccess = { loadData(scope, repository, context, selectedCategory, selectedSort, isLoading, suggestions, page, totalPages, page.value) })
}

/** Loads page [pageNum] of the selected category into the list and the pager. */
fun loadData(
    scope: CoroutineScope, repository: BirthdayRepository, context: Context, selectedCategory: MutableState<String>,
    selectedSort: MutableState<String>, isLoading: MutableState<Boolean>, suggestions: MutableState<List<Suggestion>>,
    page: MutableState<Int>, totalPages: MutableState<Int>, pageNum: Int
) {
    // Fire-and-forget in the given scope. The category and sort are read when the coroutine runs,
    // not when loadData is called.
    scope.launch {
        isLoading.value = true
        try {
            // Example: category "idea", sort "new", pageNum 2 asks for that page, and the
            // response's own page and totalPages then drive the pager.
            val response = repository.getSuggestions(selectedCategory.value, selectedSort.value, pageNum)
            suggestions.value = response.items
            page.value = response.page
            totalPages.value = response.totalPages
        } catch (e: Exception) {
            android.widget.Toast.makeText(context, "加载失败: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        }
        // Cleared after both the success and the failure path.
        isLoading.value = false
    }
}

/** One suggestion in the list: who, what, its media and likes; my own have edit and delete. */
@Composable
fun SuggestionCard(suggestion: Suggestion, currentDeviceId: String?, onEdit: () -> Unit, onDelete: () -> Unit, onSelect: () -> Unit,
                   onMediaClick: (String, Any?) -> Unit, isSelected: Boolean) {
    // The whole card selects the suggestion; the edit and delete icon buttons inside it handle
    // their own clicks.
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp).clickable(onClick = onSelect)) {
        Row {
            // Looks up the category title by key; an unknown key gives an empty label.
            SuggestionCardCategoryLabel(suggestionCategories.firstOrNull { it.first == suggestion.category }?.second ?: "", sakuraPink)
            Text(suggestion.userName ?: "")
            // Edit and delete appear only when the suggestion's deviceId equals the viewer's,
            // compared with Kotlin equality, so two nulls also match.
            if (suggestion.deviceId == currentDeviceId) {
                IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, "Edit") }
                IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, "Delete") }
            }
        }
        Text(suggestion.content)
        // The media button is chosen by mediaType; any other value, such as "none", shows neither
        // button.
        if (suggestion.mediaType == "image") TextButton(onClick = SuggestionImageClick(onMediaClick, suggestion)) { Text("查看图片") }
        if (suggestion.mediaType == "video") TextButton(onClick = SuggestionVideoClick(onMediaClick, suggestion)) { Text("查看视频") }
        Row {
            // The like icon is filled only for a known device listed in likedBy; a null likedBy
            // counts as not liked.
            SuggestionLikeIcon(currentDeviceId != null && suggestion.likedBy?.contains(currentDeviceId) == true)
            Text("${suggestion.likes}  💬 ${suggestion.commentCount}")
        }
    }
}

internal class SuggestionEditAction(
    private val scope: CoroutineScope, private val repository: BirthdayRepository, private val suggestion: Suggestion,
    private val context: Context, private val suggestions: MutableState<List<Suggestion>>, private val currentUser: BirthdayUser?,
) : () -> Unit {
    /**
     * Only posts the suggestion to suggestionEditRequest. PreparationScreen picks it up on its
     * next composition and opens the post dialog in edit mode.
     */
    override fun invoke() { suggestionEditRequest.value = suggestion }
}

internal class SuggestionDeleteAction(
    private val scope: CoroutineScope, private val currentUser: BirthdayUser?, private val context: Context,
    private val repository: BirthdayRepository, private val suggestion: Suggestion, private val suggestions: MutableState<List<Suggestion>>,
) : () -> Unit {
    /**
     * Deletes on the server first and removes the item from the local list only after that
     * succeeds. A failed call leaves the list as it was and shows a toast.
     */
    override fun invoke() {
        scope.launch {
            try {
                repository.deleteSuggestion(suggestion.id)
                suggestions.value = suggestions.value.filterNot { it.id == suggestion.id }
                android.widget.Toast.makeText(context, "删除成功", android.widget.Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                android.widget.Toast.makeText(context, "删除失败", android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}

internal class SuggestionSelectAction(private val suggestion: Suggestion, private val selectedSuggestion: MutableState<Suggestion?>) : () -> Unit {
    /**
     * Setting selectedSuggestion is what opens SuggestionDetailDialog in PreparationScreen.
     */
    override fun invoke() { selectedSuggestion.value = suggestion }
}

/** Opens a suggestion's media (a data: URI) in the viewer. */
internal class MediaViewAction(private val viewingMediaItem: MutableState<String?>) : (String, Any?) -> Unit {
    /**
     * The type argument is not read. The viewer tells image from video by the data string's own
     * prefix.
     */
    override fun invoke(type: String, data: Any?) { viewingMediaItem.value = data as String? }
}

/** Posting a suggestion, or editing one: name, text, category and an optional picture or video (150 MB at most). */
@Composable
fun PostSuggestionDialog(
    onDismiss: () -> Unit = PostSuggestionDefaults.onDismissNoop, initial: Suggestion?, initialName: String, initialAvatar: String?,
    onSubmit: (String, String?, String, String, String?, String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // In edit mode the fields start from initial. A new post starts from the user's name, no media
    // and the "idea" category.
    val name = remember { mutableStateOf(initial?.userName ?: initialName) }
    val content = remember { mutableStateOf(initial?.content ?: "") }
    val category = remember { mutableStateOf(initial?.category ?: "idea") }
    // "none" means no attachment. It shows the add-media button instead of the attachment row.
    val mediaType = remember { mutableStateOf(initial?.mediaType ?: "none") }
    // While a picked file is still being read, mediaData stays null, and the attachment row shows
    // a trailing ellipsis.
    val mediaData = remember { mutableStateOf(initial?.mediaData) }
    val mediaName = remember { mutableStateOf<String?>(null) }
    val avatarBase64 = remember { mutableStateOf(initialAvatar) }
    val isUploading = remember { mutableStateOf(false) }
    val uploadProgress = remember { mutableStateOf(0f) }
    val uploadJob = remember { mutableStateOf<Job?>(null) }
    // A cancelled pick delivers a null uri and changes nothing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        // The MIME type comes from the content resolver first. Failing that, it comes from the
        // extension after the last '.' of the last path segment, and failing that it is
        // "application/octet-stream". Example: a segment "clip.mp4" with no resolver type is
        // looked up as "mp4".
        val type = context.contentResolver.getType(uri) ?: android.webkit.MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(uri.lastPathSegment.orEmpty().substringAfterLast('.')) ?: "application/octet-stream"
        // The file name is put in a mutable Ref.ObjectRef box, starting as the text after the last
        // '/' of the last path segment.
        val fileName = Ref.ObjectRef<String?>().apply { element = uri.lastPathSegment?.substringAfterLast('/') }
        // Reading the file runs on Dispatchers.IO so a large file does not block the UI thread. It
        // is treated as a video exactly when its MIME type starts with "video".
        scope.launch(Dispatchers.IO) { postSuggestionPickedFile(context, uri, type, fileName, type.startsWith("video"), mediaName, mediaType, mediaData) }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { PostSuggestionButtonLabel(initial != null) },
        text = {
            Column {
                TextField(name.value, PostSuggestionNameChange(name), label = { BirthdayNicknameLabel() })
                TextField(content.value, PostSuggestionContentChange(content), placeholder = { BirthdayThoughtsPlaceholder() })
                Row {
                    // drop(1) skips the "all" entry, so a post can only be filed under a real
                    // category.
                    suggestionCategories.drop(1).forEach { (key, title) ->
                        TextButton(onClick = PostSuggestionCategoryClick(key, category)) { Text(if (category.value == key) "✓$title" else title) }
                    }
                }
                // Once a type is set, the row shows the type, the name and a remove button that
                // resets type, data and name together.
                if (mediaType.value == "none") TextButton(onClick = PostSuggestionPickFile(launcher)) { BirthdayAddMediaLabel() }
                else Row {
                    Text("${mediaType.value}: ${mediaName.value ?: ""}${if (mediaData.value == null) " …" else ""}")
                    IconButton(onClick = PostSuggestionClearMedia(mediaType, mediaData, mediaName)) { Icon(Icons.Default.Delete, "Remove") }
                }
                // The progress bar reads uploadProgress, a fraction that submitPostSuggestion
                // receives along with isUploading.
                if (isUploading.value) {
                    BirthdayPublishingText()
                    LinearProgressIndicator(progress = { uploadProgress.value })
                }
            }
        },
        confirmButton = {
            Button(onClick = { submitPostSuggestion(context, scope, name, content, mediaType, mediaData, isUploading, uploadProgress, onSubmit, avatarBase64, category, uploadJob) },
                enabled = !isUploading.value) { PostSuggestionButtonLabel(initial != null) }
        },
        dismissButton = {
            TextButton(onClick = { if (isUploading.value) cancelPostSuggestionUpload(context, isUploading, onDismiss) else onDismiss() }) { BirthdayPostCancelLabel() }
        }
    )
}

/** A suggestion's detail: its text, media, likes, the committee's replies and the comments, a page at a time. */
@Composable
fun SuggestionDetailDialog(item: Suggestion, currentUser: BirthdayUser?, repository: BirthdayRepository, onDismiss: () -> Unit,
                           onViewMedia: (String, Any?) -> Unit, onUpdate: (Suggestion) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on item.id. A different suggestion starts with no comments and page 1, while an
    // updated copy of the same one, after a like for example, keeps the comments already loaded.
    val comments = remember(item.id) { mutableStateOf<List<SuggestionComment>>(emptyList()) }
    val commentPage = remember(item.id) { mutableIntStateOf(1) }
    val showCommentDialog = remember { mutableStateOf(false) }
    val commentText = remember { mutableStateOf("") }
    // Loads comment page 1 whenever the id changes. A failed request gives an empty list instead
    // of an error.
    LaunchedEffect(item.id) { comments.value = runCatching { repository.getComments(item.id, 1) }.getOrDefault(emptyList()) }
    Dialog(onDismissRequest = onDismiss) {
        Row {
            IconButton(onClick = onDismiss) { Icon(Icons.Default.ArrowBack, "Back") }
            BirthdayDetailTitle()
        }
        Text(item.userName ?: "")
        Text(item.content)
        if (item.mediaType == "image") TextButton(onClick = SuggestionImageClick(onViewMedia, item)) { Text("查看图片") }
        if (item.mediaType == "video") TextButton(onClick = SuggestionVideoClick(onViewMedia, item)) { Text("查看视频") }
        Row {
            IconButton(onClick = { scope.launch { suggestionDetailLike(repository, item, currentUser, onUpdate, context) } }) {
                SuggestionLikeIcon(currentUser != null && item.likedBy?.contains(currentUser.deviceId) == true)
            }
            Text("${item.likes}")
            IconButton(onClick = SuggestionShowCommentDialogAction(showCommentDialog)) { BirthdayCommentIcon() }
        }
        // Committee replies are listed before user comments, each as "name: text".
        item.replies?.forEach { Text("${it.adminName}: ${it.content}") }
        comments.value.forEach { Text("${it.userName}: ${it.content}") }
        // The load-more button shows while fewer comments are loaded than commentCount. Each press
        // moves to the next page and appends it. Example: with commentCount 45, the button stays
        // until the loaded list reaches 45.
        if (comments.value.size < item.commentCount) {
            TextButton(onClick = {
                scope.launch { commentPage.intValue++; comments.value = comments.value + repository.getComments(item.id, commentPage.intValue) }
            }) { BirthdayLoadMoreCommentsLabel() }
        }
    }
    // The comment box is a separate AlertDialog. postSuggestionComment receives onUpdate and the
    // comments state, so a posted comment can reach both the list and this dialog.
    if (showCommentDialog.value) {
        AlertDialog(
            onDismissRequest = { showCommentDialog.value = false },
            title = { BirthdayPostCommentTitle() },
            text = { SuggestionCommentField(commentText) },
            confirmButton = { SuggestionSubmitButton({ text -> scope.launch { postSuggestionComment(currentUser, context, repository, item, text, onUpdate, comments) } }, commentText, showCommentDialog) },
            dismissButton = { SuggestionCancelButton(showCommentDialog) }
        )
    }
}

/** Joining the committee: a name and an avatar, both needed. */
@Composable
fun InitialProfileSetupDialog(show: MutableState<Boolean>, onConfirm: (String, String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    // avatar stays null until the picked image has been read, and the icon's description switches
    // once it is set.
    val avatar = remember { mutableStateOf<String?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch(Dispatchers.IO) { InitialProfileSetupAvatarLoader(context, uri, avatar).invoke() }
    }
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = { BirthdayWelcomeTitle.content() },
        text = {
            Column {
                Icon(Icons.Default.Person, if (avatar.value == null) "上传头像" else "头像已选", Modifier.clickable(onClick = InitialProfileSetupPickAvatar(launcher)))
                TextField(name.value, InitialProfileSetupNameChange(name), label = { BirthdaySetupNicknameLabel.content() }, placeholder = { BirthdayEnterNamePlaceholder.content() })
            }
        },
        confirmButton = { TextButton(onClick = InitialProfileSetupConfirm(onConfirm, context, name, avatar), content = BirthdayEnterCommitteeLabel.content) },
        dismissButton = { TextButton(onClick = { show.value = false }, content = BirthdaySetupCancelLabel.content) }
    )
}

/**
 * Plain getters and setters over MutableState holders. They let code outside a composable read or
 * write one piece of screen state by being handed its holder.
 */
internal fun readPage(state: MutableState<Int>) = state.value
internal fun preparationSelectedCategory(state: MutableState<String>) = state.value
internal fun setPreparationSelectedCategory(state: MutableState<String>, value: String) { state.value = value }
internal fun setPreparationShowProfileDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setPostSuggestionName(state: MutableState<String>, value: String) { state.value = value }
internal fun setPostSuggestionContent(state: MutableState<String>, value: String) { state.value = value }
internal fun setPostSuggestionCategory(state: MutableState<String>, value: String) { state.value = value }
internal fun setPostSuggestionMediaType(state: MutableState<String>, value: String) { state.value = value }
internal fun setPostSuggestionMediaData(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setPostSuggestionMediaName(state: MutableState<String?>, value: String?) { state.value = value }
internal fun getSuggestionComments(state: MutableState<List<SuggestionComment>>) = state.value
internal fun setSuggestionComments(state: MutableState<List<SuggestionComment>>, value: List<SuggestionComment>) { state.value = value }
internal fun setSelectedSuggestion(state: MutableState<Suggestion?>, value: Suggestion) { state.value = value }
internal fun setViewingMediaItem(state: MutableState<Pair<String, String>?>, value: Pair<String, String>) { state.value = value }
