// The art exhibition screen. Its callers name its holder `ComposableSingletons$ArtExhibitionScreenKt`,
// which is written out in ComposableSingletons.kt, so this file is not named ArtExhibitionScreen.kt: the Compose
// compiler would make a class of that name for its own lambdas.
package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import coil.compose.SubcomposeAsyncImage
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The swipe card's icons. */
object ArtExhibitionIcons {
    val Image = ImageVector("Image")
    val Pause = ImageVector("Pause")
    val Play = ImageVector("PlayArrow")
    val Like = ImageVector("Favorite")
    val Comment = ImageVector("ChatBubble")
}

/** The comment input's send icon. */
object SendIcons {
    val send = ImageVector("Send")
}

fun artExhibitionTabIcon(): ImageVector = Icons.Outlined.AccountCircle

/** "刚刚", minutes, hours or days ago, else the date. */
fun formatFriendlyTime(timestamp: Long): String {
    // Whole minutes since timestamp, truncated; a timestamp in the future gives a negative count
    // and so shows 刚刚.
    val minutes = (System.currentTimeMillis() - timestamp) / 60_000
    return when {
        minutes < 1 -> "刚刚"
        minutes < 60 -> "${minutes}分钟前"
        // Hours are truncated as well, so 150 minutes shows as 2小时前.
        minutes < 24 * 60 -> "${minutes / 60}小时前"
        // Below a week the age is shown in whole days; from exactly 7 days on the absolute date in
        // yyyy-MM-dd appears instead.
        minutes < 7 * 24 * 60 -> "${minutes / (24 * 60)}天前"
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(timestamp))
    }
}

@Composable
fun ExhibitionAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // The trailing lambda runs in Coil's SubcomposeAsyncImageScope and decides what is drawn for
    // each loading state of the image.
    SubcomposeAsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale) {
        ArtExhibitionLambda53(this)
    }
}

/**
 * These wrappers read and write the screen's states for code that holds only the state objects,
 * not the values.
 */
internal fun setPosts(state: MutableState<List<ArtExhibitionPost>>, value: List<ArtExhibitionPost>) { state.value = value }
internal fun getPosts(state: MutableState<List<ArtExhibitionPost>>) = state.value
internal fun setComments(state: MutableState<List<ArtExhibitionComment>>, value: List<ArtExhibitionComment>) { state.value = value }
internal fun getComments(state: MutableState<List<ArtExhibitionComment>>) = state.value
internal fun commentsValue(state: MutableState<List<ArtExhibitionComment>>) = state.value
/**
 * The incoming list becomes a set, so a repeated post id is kept once.
 */
internal fun setMyLikes(state: MutableState<Set<String>>, value: List<String>) { state.value = value.toSet() }
internal fun getMyLikes(state: MutableState<Set<String>>) = state.value
internal fun myLikesValue(state: MutableState<Set<String>>) = state.value
internal fun setMyName(state: MutableState<String>, value: String) { state.value = value }
internal fun setMyAvatar(state: MutableState<String?>, value: String?) { state.value = value }
internal fun commentToDeleteValue(state: MutableState<ArtExhibitionComment?>) = state.value
internal fun setCommentToDelete(state: MutableState<ArtExhibitionComment?>, value: ArtExhibitionComment?) { state.value = value }
internal fun setSwipeViewerIndex(state: androidx.compose.runtime.MutableIntState, value: Int) { state.intValue = value }
internal fun isPlayingValue(state: MutableState<Boolean>) = state.value
internal fun setIsPlaying(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setCurrentPlayingMusic(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setShowPublish(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setDetailPostId(state: MutableState<String?>, value: String?) { state.value = value }

/** Puts the opened post first in the history of opened posts and keeps it on the device. */
internal fun touchHistory(context: Context, history: MutableState<List<String>>, postId: String) {
    // Moves postId to the front, drops its earlier entry and keeps at most 100 ids; for example
    // history b, a, c with a opened becomes a, b, c.
    history.value = (listOf(postId) + history.value.filter { it != postId }).take(100)
    // Only the history key is rewritten here; the other keys keep what persist last stored.
    context.getSharedPreferences("art_exhibition", Context.MODE_PRIVATE).edit().putString("history", com.google.gson.Gson().toJson(history.value)).apply()
}

/** The feed in the chosen order: 最新 by time, 最热 by likes, 推荐 by likes and comments weighed against age. */
fun sortArtPosts(posts: List<ArtExhibitionPost>, sort: String, comments: List<ArtExhibitionComment>, now: Long = System.currentTimeMillis()) = when (sort) {
    "最热" -> posts.sortedWith(compareByDescending<ArtExhibitionPost> { it.likes }.thenByDescending { it.timestamp })
    "推荐" -> posts.sortedByDescending { post ->
        (post.likes + 2.0 * comments.count { it.postId == post.id } + 1) / ((now - post.timestamp) / 3_600_000.0 + 2)
    }
    else -> posts.sortedByDescending { it.timestamp }
}

/**
 * Returns the page lambda that AnimatedContent calls with each image index of the post.
 */
internal fun ArtPostDetailImagePage(post: ArtExhibitionPost, showImageDialog: MutableState<Boolean>): @Composable AnimatedContentScope.(Int) -> Unit =
    { index -> ArtExhibitionImagePage(post, showImageDialog, index) }

/** The 展览画 tab: the profile gate, the feed or the personal centre, and the post, swipe and publish dialogs. */
@Composable
fun ArtExhibitionTab(onExit: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // ANDROID_ID identifies this device to the server and marks which posts, comments and likes
    // are mine; orEmpty turns a null into an empty string.
    val deviceId = remember { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty() }
    // The name and avatar live in user_prefs, apart from the art_exhibition store that persist
    // writes.
    val prefs = remember { context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE) }
    val myName = remember { mutableStateOf(prefs.getString("user_name", null).orEmpty()) }
    val myAvatar = remember { mutableStateOf(prefs.getString("user_avatar", null)) }
    // The setup dialog opens on first use and again whenever either the name or the avatar is
    // missing or blank.
    val showProfileSetupDialog = remember { mutableStateOf(myName.value.isBlank() || myAvatar.value.isNullOrBlank()) }
    val setupName = remember { mutableStateOf(myName.value) }
    val setupAvatar = remember { mutableStateOf(myAvatar.value) }
    val setupPreviewUri = remember { mutableStateOf<String?>(null) }
    // The raw URI goes to the preview, and setupAvatarFromUri is handed the same URI to fill
    // setupAvatar.
    val setupAvatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            setupPreviewUri.value = uri.toString()
            setupAvatarFromUri(context, uri, setupAvatar)
        }
    }
    // The screen starts from the last persisted copy so the feed shows before the server answers;
    // a missing key gives an empty list.
    val posts = remember { mutableStateOf(persisted<List<ArtExhibitionPost>>(context, "posts") ?: emptyList()) }
    val comments = remember { mutableStateOf(persisted<List<ArtExhibitionComment>>(context, "comments") ?: emptyList()) }
    val history = remember { mutableStateOf(persisted<List<String>>(context, "history") ?: emptyList()) }
    val myLikes = remember { mutableStateOf(persisted<List<String>>(context, "likes")?.toSet() ?: emptySet()) }
    // One player serves the whole tab and is disposed through the DisposableEffect below when the
    // tab leaves composition.
    val mediaPlayer = remember { android.media.MediaPlayer() }
    DisposableEffect(Unit) { onDispose { MediaPlayerDisposable(mediaPlayer).dispose() } }
    val currentPlayingMusic = remember { mutableStateOf<String?>(null) }
    val isPlaying = remember { mutableStateOf(false) }
    val showPublish = remember { mutableStateOf(false) }
    val showProfile = remember { mutableStateOf(false) }
    val sort = remember { mutableStateOf("最新") }
    val detailPostId = remember { mutableStateOf<String?>(null) }
    // -1 means the swipe viewer is closed; any index inside feed opens it at that post.
    val swipeViewerIndex = remember { mutableIntStateOf(-1) }
    val commentToDelete = remember { mutableStateOf<ArtExhibitionComment?>(null) }

    // Each fetch replaces its list only on success, so a reload without network keeps the cached
    // posts and comments.
    suspend fun reload() {
        loadRemoteArtPosts()?.let { posts.value = it }
        loadRemoteArtComments()?.let { comments.value = it }
        // myLikes is rebuilt from each post's likedBy, so the server's record replaces local
        // likes; when the posts fetch fails this runs on the cached posts instead.
        myLikes.value = posts.value.filter { deviceId in it.likedBy }.map { it.id }.toSet()
        persist(context, posts, comments, history, myLikes)
    }
    // The Unit key makes the first reload run once when the tab enters composition.
    LaunchedEffect(Unit) { reload() }

    // remember keeps one instance of each handler across recompositions, built from the state
    // objects, not from their current values.
    val onOpen = remember { OpenPostHandler(detailPostId, context, history) }
    val onLike = remember { LikePostHandler(scope, myLikes, posts, deviceId, context, comments, history) }
    val isLiked = remember { IsLikedPredicate(myLikes) }
    val onPlayMusic = remember { PlayMusicHandler(mediaPlayer, themeMusicUrls, context, currentPlayingMusic, isPlaying) }
    // Recomputed on every recomposition from the current posts, sort and comments; every index
    // used below points into this order, not into posts.
    val feed = sortArtPosts(posts.value, sort.value, comments.value)

    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The first two buttons switch between the feed and the personal centre through
            // showProfile.
            IconButton(onClick = { showProfile.value = false }) { ArtExhibitionLambda51() }
            IconButton(onClick = { showProfile.value = true }) { ArtExhibitionLambda46() }
            TextButton(onClick = ShowPublishOnClick(showPublish)) { ComposableSingletonsArtExhibitionScreenKt57() }
        }
        // AnimatedContent animates the switch whenever showProfile changes, using the tab's own
        // transition.
        AnimatedContent(targetState = showProfile.value, transitionSpec = ArtExhibitionTabContentTransform) { profile ->
            if (profile) {
                // received comments are other people's comments on any of my posts; my own
                // comments on my posts are left out of that list.
                ArtProfileCenter(
                    myName.value, myAvatar.value, posts.value.filter { it.deviceId == deviceId },
                    comments.value.filter { it.deviceId == deviceId },
                    comments.value.filter { c -> c.deviceId != deviceId && posts.value.any { it.id == c.postId && it.deviceId == deviceId } },
                    onOpenPost = { onOpen(it.id) },
                    onEditPost = PostEditHandler(posts, comments, history, myLikes, scope, deviceId, context),
                    onDeletePost = PostDeleteHandler(posts, comments, history, myLikes, scope, deviceId, context),
                    onUpdateProfile = ProfileSaveHandler(prefs, scope, myName, myAvatar, deviceId),
                )
            } else Column {
                Row {
                    // Each button only sets sort; the feed is resorted on the recomposition that
                    // follows.
                    TextButton(onClick = { sort.value = "最新" }) { Slot(ArtExhibitionScreenSingleton34) }
                    TextButton(onClick = { sort.value = "最热" }) { ComposableSingletonsArtExhibitionScreenKt54(); ArtExhibitionLambda45() }
                    TextButton(onClick = { sort.value = "推荐" }) { ComposableSingletonsArtExhibitionScreenKt56(); ComposableSingletonsArtExhibitionScreenKt55() }
                }
                LazyColumn {
                    // Items are addressed by position in the sorted feed, so after a resort or
                    // reload the same index can point at another post.
                    items(feed.size) { index ->
                        val post = feed[index]
                        Card(modifier = Modifier.clickable(onClick = OpenPostClickHandler(onOpen, post))) {
                            ExhibitionAsyncImage(post.imageUris.firstOrNull(), post.title, Modifier.fillMaxWidth(), ContentScale.Crop)
                            Text(post.title)
                            Text("${post.userName} · ${formatFriendlyTime(post.timestamp)}")
                            Row {
                                IconButton(onClick = LikeClickHandler(onLike, post)) { LikeIconContent(isLiked, post)(androidx.compose.runtime.currentComposer, 0) }
                                Text("${post.likes}")
                                // The comment count is recounted from all comments for each card
                                // on every recomposition.
                                IconButton(onClick = CommentClickHandler(onOpen, post)) { Text("评论 ${comments.value.count { it.postId == post.id }}") }
                                // swipeViewerIndex is cleared to -1 before SwipePageHandler
                                // receives this card's index; the viewer below shows only if the
                                // index then lies in feed.indices.
                                IconButton(onClick = {
                                    swipeViewerIndex.intValue = -1
                                    SwipePageHandler(mediaPlayer, feed, swipeViewerIndex, isPlaying, currentPlayingMusic, themeMusicUrls, context)(index)
                                }) { ArtExhibitionLambda52() }
                            }
                        }
                    }
                }
            }
        }
    }

    // The viewer is shown only while its index is valid for the current feed; if the feed shrinks
    // below it, the viewer disappears.
    if (swipeViewerIndex.intValue in feed.indices) {
        // A post's custom address is passed only when its musicType is custom; every other post
        // plays by label through the theme table.
        ArtSwipeViewer(feed, swipeViewerIndex.intValue, SwipePageHandler(mediaPlayer, feed, swipeViewerIndex, isPlaying, currentPlayingMusic, themeMusicUrls, context),
            onClose = { swipeViewerIndex.intValue = -1 }) { post ->
            ArtSwipeCardContent(post, { onOpen(it.id) }, deviceId, myName.value, { p, label -> onPlayMusic(label, p.customMusicUri.takeIf { p.musicType == "custom" }) },
                currentPlayingMusic.value ?: "", isPlaying.value, comments.value.count { it.postId == post.id }, { onLike(it.id) }, { isLiked(it.id) })
        }
    }
    // The dialog follows detailPostId; if that post drops out of posts, for example after a delete
    // or a reload, the dialog closes by itself.
    posts.value.firstOrNull { it.id == detailPostId.value }?.let { post ->
        ArtPostDetailDialog(
            post, onClose = { detailPostId.value = null }, onLike = { onLike(post.id) }, isLiked = isLiked(post.id), onPlayMusic = onPlayMusic,
            onSaveImage = { scope.launch { saveImageAndToast(context, it) } }, comments = comments.value, myDeviceId = deviceId,
            commentToDelete = commentToDelete,
            onSendComment = { content, replyTo ->
                scope.launch {
                    // reload follows the send in the same coroutine, so the comment list shows the
                    // server's copy instead of a local one.
                    sendArtExhibitionComment(deviceId, post, content, replyTo, context, myName, myAvatar)
                    reload()
                }
            },
        )
    }
    // The delete confirmation stays up while commentToDelete holds a comment, and dismissing it
    // clears the field.
    if (commentToDelete.value != null) {
        AlertDialog(
            onDismissRequest = ClearCommentToDeleteOnClick(commentToDelete),
            title = { ComposableSingletonsArtExhibitionScreenKt6() },
            text = { ComposableSingletonsArtExhibitionScreenKt7() },
            confirmButton = { CommentsSheetContent(commentToDelete, scope, comments, deviceId, context, posts, history, myLikes) { Slot(ArtExhibitionScreenSingleton28, this) }() },
            dismissButton = { CommentDeleteDialogContent(commentToDelete) { Slot(ArtExhibitionScreenSingleton29, this) }() },
        )
    }
    if (showPublish.value) {
        // A failed publish throws here so that the suspend onPublish fails for the form; only on
        // success is the post added, saved and the dialog closed. The empty id and 0 are fields
        // the server's reply replaces.
        ArtPublishDialog(onDismiss = { showPublish.value = false }) { title, imageUris, musicType, musicLabel, musicUri ->
            val post = publishRemoteArtPost(context, ArtExhibitionPost("", deviceId, myName.value, myAvatar.value, title, imageUris, musicType, musicLabel, musicUri, 0))
                ?: throw Exception("网络或服务异常")
            // The new post goes to the front of posts; the visible order still comes from
            // sortArtPosts.
            posts.value = listOf(post) + posts.value
            persist(context, posts, comments, history, myLikes)
            showPublish.value = false
        }
    }
    if (showProfileSetupDialog.value) {
        Dialog(onDismissRequest = ProfileSetupDismissIgnored) {
            Card {
                ProfileSetupDialogContent(setupName, setupAvatarPicker, setupPreviewUri, setupAvatar, showProfileSetupDialog, onExit, context, prefs, myName, myAvatar)(this)
            }
        }
    }
}

@Composable
fun ArtPostDetailDialog(
    post: ArtExhibitionPost, onClose: () -> Unit, onLike: () -> Unit, isLiked: Boolean, onPlayMusic: (String, String?) -> Unit,
    onSaveImage: (String) -> Unit, comments: List<ArtExhibitionComment>, myDeviceId: String,
    commentToDelete: MutableState<ArtExhibitionComment?>, onSendComment: (String, String?) -> Unit,
) {
    // Keyed on post.id, the picture position goes back to 0 whenever another post is shown.
    val imageIndex = remember(post.id) { mutableIntStateOf(0) }
    // input and replyingTo have no key, so a draft and its reply target stay when the dialog
    // switches to another post.
    val input = remember { mutableStateOf("") }
    val replyingTo = remember { mutableStateOf<ArtExhibitionComment?>(null) }
    val showImageDialog = remember { mutableStateOf(false) }
    val postComments = comments.filter { it.postId == post.id }
    // Comments without replyToCommentId are the top-level ones; the rest are grouped below by the
    // id they answer.
    val parentComments = postComments.filter { it.replyToCommentId == null }
    // The filter just above leaves only comments with a replyToCommentId, which is why the key can
    // be taken with !!.
    val groupedReplies = postComments.filter { it.replyToCommentId != null }.groupBy { it.replyToCommentId!! }
    Dialog(onDismissRequest = onClose) {
        Card {
            Slot(ArtPostDetailDialogContent(onClose, post, onLike, isLiked, imageIndex, showImageDialog, onPlayMusic, onSaveImage,
                parentComments, postComments, groupedReplies, myDeviceId, replyingTo, commentToDelete, onSendComment, input), ColumnScopeInstance)
        }
    }
    // The full-screen view shows the picture at imageIndex as it stands when the view opens.
    if (showImageDialog.value) {
        Dialog(onDismissRequest = ArtPostDetailDialogCloseImage(showImageDialog)) {
            Box {
                ExhibitionAsyncImage(post.imageUris[imageIndex.intValue], null, Modifier.fillMaxSize(), ContentScale.Fit)
                IconButton(onClick = ArtPostDetailDialogCloseImage(showImageDialog)) { ComposableSingletonsArtExhibitionScreenKt8() }
            }
        }
    }
}

/** One comment with its replies; "回复" sets the reply target and my own comments offer "删除". */
@Composable
fun ArtCommentItem(
    parentComment: ArtExhibitionComment, replies: List<ArtExhibitionComment>, myDeviceId: String,
    onReply: (ArtExhibitionComment) -> Unit, onDelete: (ArtExhibitionComment) -> Unit,
) {
    // The parent and its replies are drawn in one flat column.
    Column {
        (listOf(parentComment) + replies).forEach { comment ->
            Row {
                UserAvatar(comment.userAvatar)
                Text(comment.userName)
                Column { Slot(CommentCardContent(comment), ColumnScopeInstance) }
                // 回复 on a reply still targets the parent, so threads stay one level deep.
                TextButton(onClick = { onReply(parentComment) }) { Text("回复") }
                // 删除 is offered only on comments whose deviceId matches this device.
                if (comment.deviceId == myDeviceId) TextButton(onClick = { onDelete(comment) }) { Text("删除") }
            }
        }
    }
}

/** The full-screen viewer: a horizontal drag past 120 px moves to the next or previous post. */
@Composable
fun ArtSwipeViewer(posts: List<ArtExhibitionPost>, index: Int, onIndexChange: (Int) -> Unit, onClose: () -> Unit, card: (ArtExhibitionPost) -> ArtSwipeCardContent) {
    // Holds the horizontal drag added up over the current gesture; SwipeEndAction judges it when
    // the finger lifts and SwipeResetAction clears it on cancel.
    val dragSum = remember { mutableFloatStateOf(0f) }
    Dialog(onDismissRequest = onClose) {
        // pointerInput keyed on index restarts the gesture detector for each post, so the end
        // action always works with the index of the post being shown.
        Box(modifier = Modifier.fillMaxSize().pointerInput(index) {
            detectHorizontalDragGestures(onDragEnd = SwipeEndAction(index, posts, onIndexChange, dragSum), onDragCancel = SwipeResetAction(dragSum),
                onHorizontalDrag = ArtSwipeViewerDragSum(dragSum))
        }) {
            // Changing index animates from the old post's card to the new one.
            AnimatedContent(targetState = index, transitionSpec = { AnimatedSwipeTransform(this) }) { i ->
                Card { card(posts[i])(this) }
            }
        }
        IconButton(onClick = onClose) { ComposableSingletonsArtExhibitionScreenKt8() }
    }
}

/** The publish form: title, pictures, music none / theme / custom, and 发布. */
@Composable
fun ArtPublishDialog(onDismiss: () -> Unit, onPublish: suspend (String, List<String>, String, String, String?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A post holds at most 9 pictures.
    val maxImages = 9
    val title = remember { mutableStateOf("") }
    val imageUris = remember { mutableStateOf(listOf<String>()) }
    val musicType = remember { mutableStateOf("none") }
    // The form starts with music type none and the label 无.
    val musicLabel = remember { mutableStateOf<String?>("无") }
    val customMusic = remember { mutableStateOf<String?>(null) }
    val isPublishing = remember { mutableStateOf(false) }
    val isUploading = remember { mutableStateOf(false) }
    val uploadingProgress = remember { mutableStateOf("") }
    val processingProgress = remember { mutableStateOf("") }
    val uploadProgressPercent = remember { mutableFloatStateOf(0f) }
    // Each pick appends one URI and take(maxImages) drops new picks once 9 are held; the same
    // picture can be added twice.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) imageUris.value = (imageUris.value + uri.toString()).take(maxImages)
    }
    // Picking a file sets the type to custom and the label to 自定义音乐 on its own.
    val musicPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) { customMusic.value = uri.toString(); musicType.value = "custom"; musicLabel.value = "自定义音乐" }
    }
    Dialog(onDismissRequest = onDismiss) {
        Card {
            ComposableSingletonsArtExhibitionScreenKt57()
            TextField(value = title.value, onValueChange = ArtPublishTitleChangeAction(title), label = { ComposableSingletonsArtExhibitionScreenKt9() })
            ArtPublishTitleCounter(title)()
            Button(onClick = ArtPublishLaunchPicker { imagePicker.launch("image/*") }) { with(ComposableSingletonsArtExhibitionScreen10) { invoke() } }
            imageUris.value.forEach { ExhibitionAsyncImage(it, null, Modifier, ContentScale.Crop) }
            Row {
                TextButton(onClick = ArtPublishResetMusic(musicType, musicLabel, customMusic)) { ComposableSingletonsArtExhibitionScreen11() }
                TextButton(onClick = ArtPublishSelectThemeMusic(themeMusics, musicType, musicLabel)) { ComposableSingletonsArtExhibitionScreen13() }
                TextButton(onClick = ArtPublishSelectCustomMusic(musicType)) { ComposableSingletonsArtExhibitionScreen14() }
            }
            // The theme song buttons appear only while the type is theme.
            if (musicType.value == "theme") themeMusics.forEach { music ->
                TextButton(onClick = ArtPublishSelectMusic(music, musicLabel)) { ComposableSingletonsArtExhibitionScreen15(); ArtPublishMusicLabel(music)() }
            }
            // The audio picker button appears only once the custom type is chosen.
            if (musicType.value == "custom") TextButton(onClick = MusicPickerLauncher { musicPicker.launch("audio/*") }) { with(ComposableSingletonsArtExhibitionScreen16) { invoke() } }
            Text("音乐：${musicLabel.value.orEmpty()}")
            // The progress block shows while either the upload flag or the publish flag is set.
            if (isUploading.value || isPublishing.value) PublishProgressContent(uploadingProgress, processingProgress, uploadProgressPercent)()
            Row {
                TextButton(onClick = onDismiss) { with(ComposableSingletonsArtExhibitionScreen12) { invoke() } }
                Button(onClick = PublishAction(context, scope, isPublishing, isUploading, title, imageUris, uploadingProgress, maxImages, onPublish,
                    uploadProgressPercent, customMusic, musicType, processingProgress, musicLabel)) { with(PublishButtonContent(isPublishing, isUploading)) { invoke() } }
            }
        }
    }
}

/** The personal centre: my profile, then my posts, my comments and the comments on my posts. */
@Composable
fun ArtProfileCenter(
    myName: String, myAvatar: String?, myPosts: List<ArtExhibitionPost>, myComments: List<ArtExhibitionComment>,
    receivedComments: List<ArtExhibitionComment>, onOpenPost: (ArtExhibitionPost) -> Unit, onEditPost: (String, String) -> Unit,
    onDeletePost: (String) -> Unit, onUpdateProfile: (String, String?) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val currentType = remember(ArtProfileCurrentType)
    val editingPost = remember { mutableStateOf<ArtExhibitionPost?>(null) }
    // Keyed on editingPost, newTitle restarts from a post's title each time another post is opened
    // for editing.
    val newTitle = remember(editingPost.value) { mutableStateOf(editingPost.value?.title.orEmpty()) }
    val pendingDeletePostId = remember { mutableStateOf<String?>(null) }
    val showEditProfileDialog = remember { mutableStateOf(false) }
    // Keyed on the dialog flag, name and avatar restart from the current profile each time the
    // dialog opens or closes, so a cancelled edit leaves nothing behind.
    val editProfileName = remember(showEditProfileDialog.value) { mutableStateOf(myName) }
    val editProfileAvatar = remember(showEditProfileDialog.value) { mutableStateOf(myAvatar) }
    // The picked image is handled in a coroutine of this screen, and its result goes into
    // editProfileAvatar.
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { ArtProfileAvatarPicked(context, uri, editProfileAvatar)(this) }
    }
    Column {
        Row {
            UserAvatar(myAvatar)
            Text(myName)
            TextButton(onClick = { showEditProfileDialog.value = true }) { ArtExhibitionLambda47(this) }
        }
        Row {
            TextButton(onClick = { currentType.value = "posts" }) { ArtExhibitionLambda48() }
            TextButton(onClick = { currentType.value = "comments" }) { ArtExhibitionLambda49() }
            TextButton(onClick = { currentType.value = "received" }) { ArtExhibitionLambda50() }
        }
        LazyColumn {
            // currentType picks which of the three lists fills the column; anything other than
            // posts or comments shows the received comments.
            when (currentType.value) {
                "posts" -> items(myPosts.size, key = { ArtProfileCenterKeyLookup2(PostIdSelector as (Any?) -> Any?, myPosts)(it)!! },
                    contentType = ArtProfileCenterTypeLookup3(ArtProfileCenterNullLookup1, myPosts)) { i ->
                    Slot(ArtProfileCenterPostEditItem4(myPosts, onOpenPost, editingPost, pendingDeletePostId), this, i)
                }
                "comments" -> items(myComments.size, key = { ArtProfileCenterKeyLookup10(CommentKeySelector as (Any?) -> Any?, myComments)(it)!! },
                    contentType = ArtProfileCenterTypeLookup11(ArtProfileCenterNullLookup5, myComments)) { i ->
                    Slot(ArtProfileCenterCommentItem12(myComments), this, i)
                }
                else -> items(receivedComments.size, key = { ArtProfileCenterKeyLookup6(CommentKeySelector as (Any?) -> Any?, receivedComments)(it)!! },
                    contentType = ArtProfileCenterTypeLookup7(ArtProfileCommentKey as (Any?) -> Any?, receivedComments)) { i ->
                    ArtProfileCommentItem(receivedComments)(this, i)
                }
            }
        }
    }
    // The title editor stays open while editingPost holds a post; closing it clears that post.
    if (editingPost.value != null) {
        AlertDialog(
            onDismissRequest = ArtProfileCloseEditAction(editingPost),
            title = { Slot(ArtExhibitionScreenSingleton35) },
            text = {
                Column {
                    TextField(value = newTitle.value, onValueChange = ArtProfileTitleChangeAction(newTitle), label = { Slot(ArtExhibitionScreenSingleton36) })
                    ArtProfileTitleCounter(newTitle)()
                }
            },
            confirmButton = { TextButton(onClick = ArtProfileSaveEditAction(onEditPost, newTitle, editingPost)) { Slot(ArtExhibitionScreenSingleton32, this) } },
            dismissButton = { TextButton(onClick = ArtProfileCloseEditAction(editingPost)) { Slot(ArtExhibitionScreenSingleton33, this) } },
        )
    }
    // The delete confirmation stays open while pendingDeletePostId holds an id.
    if (pendingDeletePostId.value != null) {
        AlertDialog(
            onDismissRequest = ArtProfileCancelDeleteAction(pendingDeletePostId),
            title = { Slot(ArtExhibitionScreenSingleton39) },
            text = { Slot(ArtExhibitionScreenSingleton40) },
            confirmButton = { TextButton(onClick = ArtProfileConfirmDeleteAction(onDeletePost, pendingDeletePostId)) { Slot(ArtExhibitionScreenSingleton37, this) } },
            dismissButton = { TextButton(onClick = ArtProfileCancelDeleteAction(pendingDeletePostId)) { Slot(ArtExhibitionScreenSingleton38, this) } },
        )
    }
    if (showEditProfileDialog.value) {
        AlertDialog(
            onDismissRequest = { showEditProfileDialog.value = false },
            title = { ArtExhibitionLambda43() },
            text = {
                Column {
                    // Tapping the avatar opens the image picker, whose result replaces the avatar
                    // being edited.
                    Box(modifier = Modifier.clickable { avatarPicker.launch("image/*") }) { UserAvatar(editProfileAvatar.value) }
                    TextField(value = editProfileName.value, onValueChange = { editProfileName.value = it }, label = { ArtExhibitionLambda44() },
                        placeholder = { ComposableSingletonsArtExhibitionScreen1() })
                }
            },
            confirmButton = { Button(onClick = ArtProfileSaveProfileAction(context, onUpdateProfile, editProfileName, editProfileAvatar, showEditProfileDialog)) { Slot(ArtExhibitionScreenSingleton27, this) } },
            dismissButton = { TextButton(onClick = { showEditProfileDialog.value = false }) { ArtExhibitionLambda42(this) } },
        )
    }
}
