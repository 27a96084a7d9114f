/*
 * Shows the comment thread for one voice entry and lets the device's user post, reply to, like and
 * delete comments through a JSON HTTP API. VoiceDetailScreen holds all screen state in remembered
 * Compose state: the current page of comments, pagination totals, loading and error flags, the
 * reply target and the comment awaiting delete confirmation. Its local functions start coroutines
 * on Dispatchers.IO, call the top-level suspend functions or the detail endpoint, and write
 * results back on Dispatchers.Main. CommentItem and ReplyItem only render a comment and report
 * taps through callbacks, so every change goes back through the screen's state. The top-level
 * loadComments, deleteComment and likeComment overloads run the same flows against MutableState
 * objects passed in, and formatTimeAgo turns server timestamps into display text.
 */
package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

// --- 具体的单条评论 UI ---
@Composable
fun CommentItem(
    comment: VoiceComment,
    replies: List<VoiceComment>,
    myDeviceId: String,
    onReply: (VoiceComment) -> Unit,
    onDelete: (VoiceComment) -> Unit,
    onLike: (VoiceComment) -> Unit,
    onUserClick: (String) -> Unit
) {
    // Whether this comment's replies are expanded; it is plain remember state, so it starts
    // collapsed whenever the item is composed fresh.
    var showReplies by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row {
            // Only the avatar is clickable for profile navigation, and it reports the author's
            // deviceId, not the display name.
            Box(modifier = Modifier.clickable { onUserClick(comment.deviceId) }) {
                UserAvatar(comment.userAvatar, modifier = Modifier.size(36.dp))
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) lets the text column take the width left after the avatar and the fixed
            // like column on the right.
            Column(modifier = Modifier.weight(1f)) {
                Text(comment.userName, color = Color.Gray, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
                Spacer(Modifier.height(4.dp))
                Text(comment.content, color = Color.Black, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The timestamp goes through formatTimeAgo, so epoch milliseconds render as a
                    // relative age and ISO strings render as a date.
                    Text(formatTimeAgo(comment.timestamp), color = Color.LightGray, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.width(16.dp))
                    Text(
                        "回复",
                        modifier = Modifier.clickable { onReply(comment) },
                        color = Color.Gray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // The delete label is offered only when the comment's deviceId equals this
                    // device's ANDROID_ID, which the screen loads into myDeviceId.
                    if (comment.deviceId == myDeviceId) {
                        Spacer(Modifier.width(16.dp))
                        Text(
                            "删除",
                            modifier = Modifier.clickable { onDelete(comment) },
                            color = Color.Gray,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                // 子回复 UI
                if (replies.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    // Collapsed state shows only a count link; tapping it sets showReplies, which
                    // recomposes into the full reply block.
                    if (!showReplies) {
                        Row(
                            modifier = Modifier.clickable { showReplies = true }.padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("展开 ${replies.size} 条回复", color = Color.Gray, style = MaterialTheme.typography.labelSmall)
                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Gray)
                        }
                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(0xFFF9F9F9), RoundedCornerShape(8.dp))
                                .padding(8.dp)
                        ) {
                            // Replies are drawn in list order, each getting the same callbacks as
                            // the parent so reply, delete and like work the same way on them.
                            replies.forEach { reply ->
                                ReplyItem(reply, myDeviceId, onReply, onDelete, onLike, onUserClick)
                                Spacer(Modifier.height(8.dp))
                            }
                            // The collapse link sits inside the reply block, below the last reply.
                            Row(
                                modifier = Modifier.clickable { showReplies = false }.padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text("收起回复", color = Color.Gray, style = MaterialTheme.typography.labelSmall)
                                Icon(Icons.Default.KeyboardArrowUp, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Gray)
                            }
                        }
                    }
                }
            }

            // The like control sits in its own column at the right edge of the row, outside the
            // weighted text column.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    if (comment.isLiked) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    contentDescription = "Like",
                    modifier = Modifier.size(20.dp).clickable { onLike(comment) },
                    tint = if (comment.isLiked) Color.Red else Color.LightGray
                )
                // The count is hidden when likes is zero or below, so only positive counts are
                // shown.
                if (comment.likes > 0) {
                    Text(comment.likes.toString(), color = Color.Gray, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

/**
 * Compact version of CommentItem for a reply: smaller avatar and like icon, no like count and no
 * nested replies; the avatar is not clickable and onUserClick is not called here.
 */
@Composable
fun ReplyItem(reply: VoiceComment, myDeviceId: String, onReply: (VoiceComment) -> Unit, onDelete: (VoiceComment) -> Unit, onLike: (VoiceComment) -> Unit, onUserClick: ((String) -> Unit)? = null) {
    Row {
        UserAvatar(reply.userAvatar, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(reply.userName, color = Color.Gray, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
                // 被回复的评论 id 目前不单独展示
                reply.replyToCommentId
            }
            Text(reply.content, color = Color.Black, style = MaterialTheme.typography.bodyMedium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(formatTimeAgo(reply.timestamp), color = Color.LightGray, style = MaterialTheme.typography.labelSmall)
                Spacer(Modifier.width(12.dp))
                Text(
                    "回复",
                    modifier = Modifier.clickable { onReply(reply) },
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall
                )
                // Same ownership rule as CommentItem: delete is shown only for replies whose
                // deviceId matches this device.
                if (reply.deviceId == myDeviceId) {
                    Spacer(Modifier.width(12.dp))
                    Text(
                        "删除",
                        modifier = Modifier.clickable { onDelete(reply) },
                        color = Color.Gray,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        // The like icon tint and shape come from reply.isLiked, which the screen sets from likedBy
        // and later from the server's answer.
        Icon(
            if (reply.isLiked) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
            contentDescription = null,
            modifier = Modifier.size(16.dp).clickable { onLike(reply) },
            tint = if (reply.isLiked) Color.Red else Color.LightGray
        )
    }
}


/**
 * Asks the server to delete one comment; runs on Dispatchers.IO and throws on any non-2xx response
 * so the caller can show a failure message.
 */
suspend fun deleteComment(context: Context, voiceId: String, commentId: String) = withContext(Dispatchers.IO) {
    // ANDROID_ID is sent as the caller's identity; it is the same value the screen uses to decide
    // which comments show a delete option.
    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    // A new client with OkHttp's default timeouts is built per call, unlike loadComments which
    // sets 15-second ones.
    val client = OkHttpClient()
    val json = JSONObject().apply {
        put("deviceId", deviceId)
        put("voiceId", voiceId)
        put("commentId", commentId)
    }
    val body = json.toString().toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url("https://api.voicehub.example/api/voice/comment/delete").post(body).build()
    // use closes the response; only the status code matters, and a failure surfaces as IOException
    // carrying the code, such as HTTP 404.
    client.newCall(request).execute().use { if (!it.isSuccessful) throw java.io.IOException("HTTP ${it.code}") }
}

/**
 * Toggles this device's like on a comment and returns the server's new like count and whether the
 * device now likes it.
 */
suspend fun likeComment(context: Context, voiceId: String, commentId: String): Pair<Int, Boolean> = withContext(Dispatchers.IO) {
    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    val client = OkHttpClient()
    val json = JSONObject().apply {
        put("deviceId", deviceId)
        put("voiceId", voiceId)
        put("commentId", commentId)
    }
    val body = json.toString().toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url("https://api.voicehub.example/api/voice/comment/like").post(body).build()
    // A null body parses as an empty object; a body that is not JSON makes JSONObject throw, which
    // the caller catches like an HTTP error.
    val respJson = client.newCall(request).execute().use {
        if (!it.isSuccessful) throw java.io.IOException("HTTP ${it.code}")
        JSONObject(it.body?.string() ?: "{}")
    }
    // Missing fields fall back to 0 likes and not liked, so a 2xx reply with an empty body yields
    // the pair 0 and false.
    return@withContext Pair(respJson.optInt("likes", 0), respJson.optBoolean("liked", false))
}

/**
 * Posts a new comment; when replyToCommentId is given the comment becomes a reply to that comment,
 * otherwise it is top-level.
 */
suspend fun postCommentWithReply(context: Context, voiceId: String, content: String, userName: String, userAvatar: String, replyToCommentId: String? = null) = withContext(Dispatchers.IO) {
    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    val client = OkHttpClient()
    val json = JSONObject().apply {
        put("deviceId", deviceId)
        put("voiceId", voiceId)
        put("content", content)
        put("userName", userName)
        put("userAvatar", userAvatar)
        // The key is left out entirely for a top-level comment rather than sent as null.
        if (replyToCommentId != null) put("replyToCommentId", replyToCommentId)
    }
    val body = json.toString().toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url("https://api.voicehub.example/api/voice/comment").post(body).build()
    // Success needs only a 2xx status; the new comment itself comes back through the reload the
    // caller does afterwards.
    client.newCall(request).execute().use { if (!it.isSuccessful) throw java.io.IOException("HTTP ${it.code}") }
}



/**
 * Screen state lives in the remembered values below; every network result is written back on
 * Dispatchers.Main so Compose state is only changed on the main thread.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceDetailScreen(
    entry: VoiceEntry,
    onBack: () -> Unit,
    onUpdate: () -> Unit,
    onUserClick: (String) -> Unit = {}
) {
    val context = LocalContext.current
    // The scope is tied to this composition, so coroutines started by the local functions are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // 评论列表数据
    var comments by remember { mutableStateOf<List<VoiceComment>>(emptyList()) }

    // --- UI 状态 ---
    var isLoading by remember { mutableStateOf(true) }
    // isRefreshing is set for reload-from-page-1 calls and isLoading for page changes; both are
    // cleared together on success or failure.
    var isRefreshing by remember { mutableStateOf(false) }
    // Holds the last fetch error's message; it is shown only while the list is empty, otherwise
    // the old list stays visible.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // 分页信息
    var currentPage by remember { mutableStateOf(1) }
    // Defaults of page 1 of 1 hide the pager until the server reports more pages.
    var totalPages by remember { mutableStateOf(1) }
    var totalComments by remember { mutableStateOf(0) }

    // Filled from ANDROID_ID in the LaunchedEffect before the first fetch, so isLiked and delete
    // visibility can be computed from it.
    var myDeviceId by remember { mutableStateOf("") }
    // Fallback display name used for posts until a saved nickname is read from shared preferences.
    var myName by remember { mutableStateOf("我") }
    var myAvatar by remember { mutableStateOf("") }

    // --- 输入相关状态 ---
    var inputText by remember { mutableStateOf("") }
    // The comment being answered; its id goes into the next post as replyToCommentId and its
    // userName into the input hint.
    var replyingTo by remember { mutableStateOf<VoiceComment?>(null) }
    // Non-null while the delete confirmation dialog is open; the dialog reads its id when
    // confirmed.
    var commentToDelete by remember { mutableStateOf<VoiceComment?>(null) }

    // Fetches one page of 20 comments and replaces the whole list with it, so the list only ever
    // holds the current page.
    fun loadComments(page: Int, isRefresh: Boolean = false) {
        // Guards the previous-page button's call at page 1, since currentPage - 1 would be 0.
        if (page < 1) return

        if (isRefresh) isRefreshing = true else isLoading = true
        errorMessage = null

        // The request, parsing and error handling all run on IO; state is written only inside the
        // withContext(Main) blocks.
        scope.launch(Dispatchers.IO) {
            try {
                Log.d("VoiceDetail", "Fetching comments: page=$page, id=${entry.id}")

                val client = OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build()

                val request = Request.Builder()
                    .url("https://api.voicehub.example/api/voice/detail/${entry.id}?page=$page&limit=20")
                    .build()

                // The body is parsed regardless of the status code; an error page that is not JSON
                // throws and ends in the catch block.
                val response = client.newCall(request).execute()
                val bodyStr = response.body?.string() ?: "{}"
                Log.d("VoiceDetail", "Response: $bodyStr")
                val json = JSONObject(bodyStr)
                val arr = json.optJSONArray("comments")
                val newList = mutableListOf<VoiceComment>()

                // A missing comments array leaves newList empty, so the screen shows an empty list
                // rather than an error.
                if (arr != null) {
                    for (i in 0 until arr.length()) {
                        val o = arr.getJSONObject(i)
                        val likedByList = mutableListOf<String>()
                        // likedBy holds the deviceIds that liked the comment; it is kept on the
                        // item so a later like toggle can add or remove this device.
                        val likedByArr = o.optJSONArray("likedBy")
                        if (likedByArr != null) {
                            for (k in 0 until likedByArr.length()) likedByList.add(likedByArr.getString(k))
                        }
                        newList.add(VoiceComment(
                            id = o.getString("id"),
                            deviceId = o.getString("deviceId"),
                            userName = o.optString("userName", "未知用户"),
                            userAvatar = o.optString("userAvatar").takeIf { it.isNotEmpty() && it != "null" },
                            content = o.getString("content"),
                            timestamp = o.getString("timestamp"),
                            replyToCommentId = o.optString("replyToCommentId").takeIf { it.isNotEmpty() && it != "null" },
                            likes = o.optInt("likes", 0),
                            likedBy = likedByList,
                            isLiked = likedByList.contains(myDeviceId)
                        ))
                    }
                }

                // Without totalPages the screen assumes one page, which hides the pager row.
                val pages = json.optInt("totalPages", 1)
                val total = json.optInt("totalComments", 0)

                withContext(Dispatchers.Main) {
                    // 直接覆盖更新列表
                    comments = if (isRefresh) newList else newList
                    totalPages = pages
                    totalComments = total

                    // currentPage moves only after a successful fetch, so a failed page change
                    // leaves the pager on the old page.
                    currentPage = page
                    isRefreshing = false
                    isLoading = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("VoiceDetail", "Error fetching comments", e)
                withContext(Dispatchers.Main) {
                    // The exception message becomes the error text; it is shown with a retry
                    // button only when no comments are on screen.
                    errorMessage = e.message
                    isLoading = false
                    isRefreshing = false
                }
            }
        }
    }

    // Sends the input as a comment or a reply, then reloads page 1 so the new comment appears from
    // the server's data.
    fun postComment(content: String, replyToId: String? = null) {
        // Matches the send button's enabled rule, so whitespace-only text is never posted.
        if (content.isBlank()) return
        scope.launch(Dispatchers.IO) {
            try {
                // Uses the nickname and avatar loaded from shared preferences, or the defaults if
                // that read has not finished.
                postCommentWithReply(context, entry.id, content, myName, myAvatar, replyToId)
                withContext(Dispatchers.Main) {
                    // Input and reply target are cleared only on success; on failure the text
                    // stays so the user can send it again.
                    inputText = ""
                    replyingTo = null
                    Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show()
                    loadComments(1, isRefresh = true)
                    // Lets the parent refresh whatever it shows about this entry, such as a
                    // comment count, after a post.
                    onUpdate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "评论失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // This single-argument local function calls the three-argument top-level suspend
    // deleteComment; overload resolution picks that one by its parameters.
    fun deleteComment(commentId: String) {
        scope.launch(Dispatchers.IO) {
            try {
                deleteComment(context, entry.id, commentId)
                withContext(Dispatchers.Main) {
                    // The item is removed locally instead of reloading, so the list keeps its
                    // current page.
                    comments = comments.filter { it.id != commentId }
                    // The header count drops by one per confirmed delete.
                    totalComments = totalComments - 1
                    Toast.makeText(context, "已删除", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // This local likeComment calls the three-argument top-level suspend likeComment below; the
    // list is updated first so the heart changes before the request returns.
    fun likeComment(comment: VoiceComment) {
        scope.launch(Dispatchers.IO) {
            try {
                // State comes from the comment object captured at tap time. Example: likes 3 and
                // not liked gives 4 likes and liked before the request is sent.
                val currentStatus = comment.isLiked
                val newLikes = if (currentStatus) comment.likes - 1 else comment.likes + 1
                val newLikedBy = if (currentStatus) {
                    // List minus removes the first matching deviceId; plus appends it.
                    comment.likedBy - myDeviceId
                } else {
                    comment.likedBy + myDeviceId
                }
                withContext(Dispatchers.Main) {
                    comments = comments.map { item ->
                        if (item.id == comment.id) {
                            item.copy(likes = newLikes, isLiked = !currentStatus, likedBy = newLikedBy)
                        } else item
                    }
                }
                // The server's count and flag replace the optimistic ones; a failed like puts the
                // comment back as it was.
                val (likes, liked) = likeComment(context, entry.id, comment.id)
                withContext(Dispatchers.Main) {
                    // Only likes and isLiked are taken from the server; likedBy keeps the value
                    // set in the first update.
                    comments = comments.map { item -> if (item.id == comment.id) item.copy(likes = likes, isLiked = liked) else item }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Puts the original captured comment back into the list in place of the updated
                // one.
                withContext(Dispatchers.Main) { comments = comments.map { item -> if (item.id == comment.id) comment else item } }
            }
        }
    }

    // 初始化加载数据
    LaunchedEffect(Unit) {
        // Set before loadComments runs, because the fetch coroutine reads myDeviceId to compute
        // isLiked for each comment.
        myDeviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // 读取本机的昵称与头像
        scope.launch(Dispatchers.IO) {
            // The nickname and avatar are read on IO and written back on Main; a blank saved name
            // keeps the fallback.
            val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
            val name = prefs.getString("user_name", null)
            val avatar = prefs.getString("user_avatar", null)
            withContext(Dispatchers.Main) {
                if (!name.isNullOrBlank()) myName = name
                if (avatar != null) myAvatar = avatar
            }
        }
        // isLoading already starts true, so the full-screen spinner shows until this first fetch
        // finishes.
        loadComments(1, isRefresh = true)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("评论 ($totalComments)") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, null) } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        },
        bottomBar = {
            Column(modifier = Modifier.background(Color.White)) {
                // The bottom bar holds the optional reply banner and the input row, so it grows
                // when a reply target is set.
                HorizontalDivider(color = Color(0xFFEEEEEE))
                // The banner exists only while replyingTo is set; closing it turns the next send
                // back into a top-level comment.
                replyingTo?.let { target ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF5F5F5))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "回复 @${target.userName}:",
                            modifier = Modifier.weight(1f),
                            color = Color.Gray,
                            style = MaterialTheme.typography.bodySmall
                        )
                        IconButton(onClick = { replyingTo = null }, modifier = Modifier.size(20.dp)) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Text is held in inputText state; maxLines = 3 caps the field's height as the
                    // text grows.
                    OutlinedTextField(
                        value = inputText,
                        onValueChange = { inputText = it },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text(if (replyingTo != null) "回复 @${replyingTo?.userName}" else "说点什么...") },
                        maxLines = 3,
                        shape = RoundedCornerShape(24.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = PinkTheme,
                            unfocusedBorderColor = Color.LightGray
                        )
                    )
                    Spacer(Modifier.width(8.dp))
                    // replyingTo?.id is null when no reply target is set, which makes
                    // postCommentWithReply omit the reply key.
                    IconButton(
                        onClick = { postComment(inputText, replyingTo?.id) },
                        enabled = inputText.isNotBlank()
                    ) {
                        Icon(
                            Icons.Default.Send,
                            contentDescription = "发送",
                            tint = if (inputText.isNotBlank()) PinkTheme else Color.LightGray
                        )
                    }
                }
            }
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().background(Color(0xFFFAFAFA)).padding(padding)) {
            // Branch order matters: the spinner wins while loading with an empty list, and the
            // error view appears only when the list is also empty.
            when {
                // 1. 全屏初次加载动画
                isLoading && comments.isEmpty() -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = PinkTheme)
                    }
                }
                // 2. 加载失败
                errorMessage != null && comments.isEmpty() -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(errorMessage!!, color = Color.Gray)
                            // Retry always reloads page 1 as a refresh, whatever page had failed.
                            Button(onClick = { loadComments(1, true) }) { Text("重试") }
                        }
                    }
                }
                // 3. 正常显示二级折叠列表
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(16.dp)
                    ) {
                        // 顶层评论单独成条，回复按所属评论分组
                        val topLevel = comments.filter { it.replyToCommentId == null }
                        // Replies are grouped by the id they answer; a reply is shown only under
                        // the top-level comment on this page whose id it names.
                        val repliesByParent = comments.filter { it.replyToCommentId != null }.groupBy { it.replyToCommentId }
                        // Only top-level comments get list rows; their replies are passed in and
                        // drawn inside CommentItem.
                        items(topLevel) { comment ->
                            CommentItem(
                                comment = comment,
                                replies = repliesByParent[comment.id] ?: emptyList(),
                                myDeviceId = myDeviceId,
                                onReply = { replyingTo = it },
                                onDelete = { commentToDelete = it },
                                onLike = { likeComment(it) },
                                onUserClick = onUserClick
                            )
                        }
                        // The pager row is appended after the comments only when the server
                        // reports more than one page.
                        if (totalPages > 1) {
                            item {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Disabled at page 1; each tap fetches one page and replaces
                                    // the list.
                                    TextButton(onClick = { loadComments(currentPage - 1) }, enabled = currentPage > 1) { Text("上一页") }
                                    Text("$currentPage / $totalPages", color = Color.Gray)
                                    // Disabled on the last page, so currentPage never goes past
                                    // totalPages through this button.
                                    TextButton(onClick = { loadComments(currentPage + 1) }, enabled = currentPage < totalPages) { Text("下一页") }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 删除确认对话框
    if (commentToDelete != null) {
        // The comment is read inside let before commentToDelete is cleared; clearing first would
        // pass nothing to deleteComment.
        AlertDialog(
            onDismissRequest = { commentToDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    commentToDelete?.let { deleteComment(it.id) }
                    commentToDelete = null
                }) { Text("删除", color = Color.Red) }
            },
            dismissButton = { TextButton(onClick = { commentToDelete = null }) { Text("取消") } },
            title = { Text("删除评论") },
            text = { Text("确定删除这条评论吗？") }
        )
    }
}

// The detail screen's states as its compiled-form pieces hand them on.
@JvmName("getVoiceComments") internal fun getComments(comments: MutableState<List<VoiceComment>>) = comments.value
@JvmName("setVoiceCommentToDelete") internal fun setCommentToDelete(commentToDelete: MutableState<VoiceComment?>, value: VoiceComment?) { commentToDelete.value = value }
internal fun setReplyingTo(replyingTo: MutableState<VoiceComment?>, value: VoiceComment?) { replyingTo.value = value }
internal fun getMyDeviceId(myDeviceId: MutableState<String>) = myDeviceId.value
internal fun getCurrentPage(currentPage: MutableState<Int>) = currentPage.value
internal fun getTotalPages(totalPages: MutableState<Int>) = totalPages.value
internal fun getIsLoading(isLoading: MutableState<Boolean>) = isLoading.value

/** Loads page [pageNo] of [entry]'s comments into the detail screen's states. */
fun loadComments(
    scope: CoroutineScope,
    isRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    entry: VoiceEntry,
    myDeviceId: MutableState<String>,
    comments: MutableState<List<VoiceComment>>,
    totalPages: MutableState<Int>,
    currentPage: MutableState<Int>,
    totalComments: MutableState<Int>,
    pageNo: Int,
    isRefresh: Boolean = false
) {
    // Same flow as the screen's local loadComments, but reading and writing the MutableState
    // objects passed in.
    if (pageNo < 1) return
    if (isRefresh) isRefreshing.value = true else isLoading.value = true
    errorMessage.value = null
    scope.launch(Dispatchers.IO) {
        try {
            // use closes the response after the body is read; a null body becomes an empty JSON
            // object.
            val body = OkHttpClient().newCall(Request.Builder().url("https://api.voicehub.example/api/voice/detail/${entry.id}?page=$pageNo&limit=20").build()).execute().use { it.body?.string() ?: "{}" }
            val json = JSONObject(body)
            val arr = json.optJSONArray("comments")
            // The range is empty when arr is null, so arr!! is evaluated only when the array
            // exists.
            val list = (0 until (arr?.length() ?: 0)).map { i ->
                val o = arr!!.getJSONObject(i)
                // Same pattern for likedBy: a missing array gives an empty list.
                val likedBy = o.optJSONArray("likedBy").let { a -> (0 until (a?.length() ?: 0)).map { a!!.getString(it) } }
                // Positional arguments in the order id, deviceId, userName, userAvatar, content,
                // timestamp, replyToCommentId, likes, likedBy, isLiked, matching the named call in
                // the screen.
                VoiceComment(o.getString("id"), o.getString("deviceId"), o.optString("userName", "未知用户"),
                    o.optString("userAvatar").takeIf { it.isNotEmpty() && it != "null" }, o.getString("content"), o.getString("timestamp"),
                    o.optString("replyToCommentId").takeIf { it.isNotEmpty() && it != "null" }, o.optInt("likes", 0), likedBy, likedBy.contains(myDeviceId.value))
            }
            withContext(Dispatchers.Main) {
                // The parsed list and totals are handed to LoadCommentsSuccess together with the
                // states, and the result is invoked with the main-thread coroutine scope as its
                // argument.
                LoadCommentsSuccess(isRefresh, pageNo, list, json.optInt("totalPages", 1), json.optInt("totalComments", 0), comments, totalPages, currentPage, totalComments, isLoading, isRefreshing)(this)
            }
        } catch (e: Exception) {
            // Any exception in fetching or parsing is handed to LoadCommentsFailure with the error
            // and flag states, on the main thread.
            withContext(Dispatchers.Main) { LoadCommentsFailure(e, errorMessage, isLoading, isRefreshing)(this) }
        }
    }
}

/** Deletes comment [commentId] on the server, then drops it from the detail screen's list. */
fun deleteComment(scope: CoroutineScope, context: Context, entry: VoiceEntry, comments: MutableState<List<VoiceComment>>, totalComments: MutableState<Int>, commentId: String) {
    // Network call on IO; the follow-up state change goes through DeleteCommentSuccess or
    // DeleteCommentFailure on the main thread.
    scope.launch(Dispatchers.IO) {
        try {
            deleteComment(context, entry.id, commentId)
            withContext(Dispatchers.Main) { DeleteCommentSuccess(context, comments, commentId, totalComments)(this) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { DeleteCommentFailure(context)(this) }
        }
    }
}

/** Flips my like on [comment] in the list at once, then sends it. */
fun likeComment(scope: CoroutineScope, context: Context, entry: VoiceEntry, myDeviceId: MutableState<String>, comments: MutableState<List<VoiceComment>>, comment: VoiceComment) {
    // The flipped like is written into the list first, through LikeCommentJob, and only then is
    // the request sent.
    scope.launch(Dispatchers.IO) {
        try {
            val liked = comment.isLiked
            // The new likedBy list adds or removes this device's id depending on whether the
            // comment was liked at tap time.
            val likedBy = if (liked) comment.likedBy - myDeviceId.value else comment.likedBy + myDeviceId.value
            withContext(Dispatchers.Main) { LikeCommentJob(comments, comment, liked, if (liked) comment.likes - 1 else comment.likes + 1, likedBy)(this) }
            // The returned count and flag are not applied here, so the list keeps the values
            // written by LikeCommentJob; exceptions are only printed.
            likeComment(context, entry.id, comment.id)
        } catch (e: Exception) { e.printStackTrace() }
    }
}

/** The comment count over the list. */
@Composable
fun CommentHeader(entry: VoiceEntry, totalComments: MutableState<Int>) {
    // Reading totalComments.value here makes the header recompose whenever the count state
    // changes.
    Text("评论 (${totalComments.value})", modifier = Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
}

/** What the list shows while a voice has no comments. */
@Composable
fun EmptyComments() {
    // Placeholder text with extra padding.
    Text("暂无评论", modifier = Modifier.padding(32.dp), color = Color.Gray)
}

/**
 * Turns a timestamp into display text: epoch milliseconds become a relative age, an ISO-style
 * string becomes a date, anything else is returned as is.
 */
fun formatTimeAgo(timestamp: String): String {
    return try {
        val now = System.currentTimeMillis()
        // Only an all-digit string counts as milliseconds; an ISO string gives null here and takes
        // the branch below.
        val time = timestamp.toLongOrNull()
        if (time != null) {
            // A timestamp in the future gives a negative diff, which falls into the first branch
            // and shows as just now.
            val diff = now - time
            when {
                diff < 60 * 1000 -> "刚刚"
                // Integer division rounds down: a diff of 90,000 ms gives 1 minute and one of
                // 7,200,000 ms gives 2 hours.
                diff < 60 * 60 * 1000 -> "${diff / (60 * 1000)}分钟前"
                diff < 24 * 60 * 60 * 1000 -> "${diff / (60 * 60 * 1000)}小时前"
                else -> "${diff / (24 * 60 * 60 * 1000)}天前"
            }
        } else if (timestamp.contains("T")) {
            // Keeps the first ten characters and turns hyphens into slashes; a string with a T but
            // shorter than ten characters throws, and the catch returns it unchanged.
            timestamp.substring(0, 10).replace("-", "/")
        } else timestamp
    } catch (e: Exception) { timestamp }
}
