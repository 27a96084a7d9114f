/*
 * Provides the shared pieces of the voice community: colours, the server constants, and one global
 * MediaPlayer with the ids of the playing and loading voice. It also holds blocking OkHttp helpers
 * that turn answers into JSONObject, the parser from JSON to VoiceEntry, the like and upload
 * calls, and microphone recording. playAudio always stops the previous player first, and each
 * listener checks that its player is still the current one, so callbacks from a replaced player do
 * nothing. voiceCall blocks the calling thread, so callers wrap it in Dispatchers.IO.
 * stopRecording does nothing unless startRecording succeeded, and the accessor functions at the
 * end let other files read and write the screens' state holders.
 */
package com.melvoria.zx

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PullToRefreshBox
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.awaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException

// The voice community's colours, each under the two spellings its callers use.
val PinkTheme = Color(0xFFFF80AB)
val PinkDark = Color(0xFFD81B60)
val TextDark = Color(0xFF333333)
val pinkLight = Color(0xFFFCE4EC)
val pinkTheme @JvmName("pinkTheme") get() = PinkTheme
val pinkDark @JvmName("pinkDark") get() = PinkDark
val textDark @JvmName("textDark") get() = TextDark

/** The voice server; the leaderboard lives on VOICE_RANK_API (LoadMyRankPage). */
const val VOICE_API = "https://api.voicehub.example"
const val VOICE_RANK_API = "https://www.voiceapp.example"
/**
 * The limit for the feed and for my-profile lists. The leaderboard uses its own page size of 20.
 */
const val VOICE_PAGE_SIZE = 10

// One voice plays at a time: the id that plays, and the id whose audio is still loading.
var currentlyPlayingVoiceId by mutableStateOf<String?>(null)
var loadingVoiceId by mutableStateOf<String?>(null)
/**
 * The single current player. Each listener compares itself against it by identity.
 */
private var voicePlayer: MediaPlayer? = null

/** Plays [pathOrUrl] under [id], stopping whatever played before; [onDone] runs when it ends. */
fun playAudio(context: Context, pathOrUrl: String, id: String, onDone: () -> Unit) {
    // Stopping first ensures at most one player exists, and it clears the previous voice's ids
    // before the new id is set.
    stopAudio()
    val player = MediaPlayer()
    voicePlayer = player
    // The loading id is set before preparing; the prepared listener swaps it for the playing id.
    loadingVoiceId = id
    try {
        player.setDataSource(pathOrUrl)
        player.setOnPreparedListener {
            // If another playAudio or stopAudio replaced this player before it finished preparing,
            // this callback does nothing.
            if (voicePlayer === it) {
                loadingVoiceId = null
                currentlyPlayingVoiceId = id
                it.start()
            }
        }
        player.setOnCompletionListener {
            if (voicePlayer === it) {
                // On completion the player is released and both ids are cleared before onDone
                // runs.
                stopAudio()
                onDone()
            }
        }
        player.setOnErrorListener { mp, _, _ ->
            if (voicePlayer === mp) stopAudio()
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            true
        }
        // prepareAsync returns at once, because the source may be a remote URL. The spinner shows
        // until the prepared callback runs.
        player.prepareAsync()
    } catch (e: Exception) {
        e.printStackTrace()
        // A failure in setDataSource or prepareAsync releases the player and clears the loading
        // id, so the spinner does not stay.
        stopAudio()
    }
}

/**
 * Releases the player if there is one and clears both ids; with no player it only clears the ids.
 */
fun stopAudio() {
    voicePlayer?.release()
    voicePlayer = null
    currentlyPlayingVoiceId = null
    loadingVoiceId = null
}

fun togglePlay(isPlaying: Boolean, isLoading: Boolean, context: Context, entry: VoiceEntry) {
    // A tap while the voice plays or loads stops it; otherwise the voice starts with an empty
    // completion action.
    if (isPlaying || isLoading) stopAudio() else playAudio(context, entry.audioUrl, entry.id) {}
}

/**
 * The device's ANDROID_ID is the identity sent with every feed, like, upload, profile and delete
 * request.
 */
internal fun deviceIdOf(context: Context): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/** Runs [request] and answers its JSON body; a refused request throws. */
internal fun voiceCall(request: Request): JSONObject = OkHttpClient().newCall(request).execute().use { response ->
    val text = response.body?.string() ?: "{}"
    // For a non-success status, the message comes from the body's "message" field, or falls back
    // to "HTTP" and the code, for example "HTTP 500" for an empty body. A body that is not JSON
    // throws JSONException here instead.
    if (!response.isSuccessful) throw IOException(JSONObject(text).optString("message", "HTTP ${response.code}"))
    // A success body must be a JSON object, or this throws.
    JSONObject(text)
}

/**
 * Posts the JSON to VOICE_API plus path and blocks the caller, just as voiceCall does.
 */
internal fun voicePost(path: String, json: JSONObject): JSONObject =
    voiceCall(Request.Builder().url("$VOICE_API$path").post(json.toString().toRequestBody("application/json".toMediaType())).build())

/**
 * id, deviceId and audioUrl are read with getString, so a missing one throws and fails the whole
 * page that contains it. The numbers default to 0 and liked defaults to false. For the avatar and
 * the content, an empty value and the text "null" both become null.
 */
internal fun voiceEntryOf(json: JSONObject) = VoiceEntry(
    id = json.getString("id"),
    deviceId = json.getString("deviceId"),
    userName = json.optString("userName", "未知用户"),
    userAvatar = json.optString("userAvatar").takeIf { it.isNotEmpty() && it != "null" },
    audioUrl = json.getString("audioUrl"),
    duration = json.optInt("duration"),
    timestamp = json.optString("timestamp"),
    likes = json.optInt("likes"),
    liked = json.optBoolean("liked"),
    commentCount = json.optInt("commentCount"),
    content = json.optString("content").takeIf { it.isNotEmpty() && it != "null" }
)

/** Likes the voice for this device, or takes the like back when it already liked it. */
suspend fun likeVoice(context: Context, voiceId: String) = withContext(Dispatchers.IO) {
    // The answer is ignored, and the trailing Unit makes the function return Unit instead of the
    // JSONObject.
    voicePost("/api/voice/like", JSONObject().put("deviceId", deviceIdOf(context)).put("voiceId", voiceId))
    Unit
}

/** Publishes a recording under this device's saved name and avatar. */
suspend fun uploadVoice(context: Context, file: File, duration: Int) = withContext(Dispatchers.IO) {
    // The name and avatar come from the "user_prefs" preferences. A missing or blank name is sent
    // as "我", and a missing avatar as an empty field.
    val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("deviceId", deviceIdOf(context))
        .addFormDataPart("duration", duration.toString())
        .addFormDataPart("userName", prefs.getString("user_name", null)?.takeIf { it.isNotBlank() } ?: "我")
        .addFormDataPart("userAvatar", prefs.getString("user_avatar", null) ?: "")
        .addFormDataPart("audio", file.name, file.asRequestBody("audio/mp4".toMediaType()))
        .build()
    voiceCall(Request.Builder().url("$VOICE_API/api/voice/upload").post(body).build())
    Unit
}

/** Starts recording from the microphone into a new file in the cache. */
fun startRecording(
    context: Context,
    recorder: MutableState<MediaRecorder?>,
    recordedFile: MutableState<File?>,
    isRecording: MutableState<Boolean>,
    recordingStartTime: MutableState<Long>
) {
    // The millisecond timestamp in the name gives each recording its own file in the cache
    // directory.
    val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
    // The MediaRecorder constructor that takes a Context needs API level 31 or later.
    val mediaRecorder = MediaRecorder(context)
    try {
        file.createNewFile()
        // MediaRecorder requires this exact order: source, format, encoder, output, then prepare
        // and start. Calling them out of order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(file.absolutePath)
        mediaRecorder.prepare()
        mediaRecorder.start()
    } catch (e: Exception) {
        e.printStackTrace()
        // On failure the recorder is released and the method returns before any state is written,
        // so isRecording stays false.
        mediaRecorder.release()
        return
    }
    // The states are written only after start succeeded, so a later stopRecording finds a live
    // recorder.
    recorder.value = mediaRecorder
    recordedFile.value = file
    isRecording.value = true
    // elapsedRealtime is monotonic, so changing the wall clock during a recording does not skew
    // the duration.
    recordingStartTime.value = SystemClock.elapsedRealtime()
}

/** Ends the recording, keeps its length in seconds and opens the draft dialog. */
fun stopRecording(
    context: Context,
    recorder: MutableState<MediaRecorder?>,
    isRecording: MutableState<Boolean>,
    recordingStartTime: MutableState<Long>,
    recordedDuration: MutableState<Int>,
    showDraftDialog: MutableState<Boolean>
) {
    // A stop without a running recording, for example after a failed start, is ignored.
    if (!isRecording.value) return
    try {
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, such as
        // after a very short press. It is caught so the recorder is still released.
        recorder.value?.stop()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    recorder.value?.release()
    recorder.value = null
    isRecording.value = false
    // Integer division truncates the duration: 2,900 ms gives 2, and any press under one second
    // gives 0.
    recordedDuration.value = ((SystemClock.elapsedRealtime() - recordingStartTime.value) / 1000).toInt()
    showDraftDialog.value = true
}

// The feed's states, read and written through these by the pieces in other files.
internal fun setSortType(sortType: MutableState<String>, value: String) { sortType.value = value }
internal fun sortTypeOf(sortType: MutableState<String>) = sortType.value
/**
 * Writes the same state that setSortType writes.
 */
internal fun setVoiceCommunityTabSortType(sortType: MutableState<String>, value: String) { sortType.value = value }
internal fun setHasMore(hasMore: MutableState<Boolean>, value: Boolean) { hasMore.value = value }
internal fun setVoiceList(voiceList: MutableState<List<VoiceEntry>>, value: List<VoiceEntry>) { voiceList.value = value }
internal fun voiceListValue(voiceList: MutableState<List<VoiceEntry>>) = voiceList.value
internal fun setPage(page: MutableState<Int>, value: Int) { page.value = value }
internal fun pageValue(page: MutableState<Int>) = page.value
internal fun getVoiceCommunityTabCommentText(commentText: MutableState<String>) = commentText.value
internal fun setVoiceCommunityTabCommentText(commentText: MutableState<String>, value: String) { commentText.value = value }
internal fun getVoiceCommunityTabCommentVoiceId(commentVoiceId: MutableState<String?>) = commentVoiceId.value
internal fun setVoiceCommunityTabShowCommentDialog(showCommentDialog: MutableState<Boolean>, value: Boolean) { showCommentDialog.value = value }
internal fun getVoiceCardCurrentLiked(currentLiked: MutableState<Boolean>) = currentLiked.value
internal fun getVoiceCardCurrentLikes(currentLikes: MutableState<Int>) = currentLikes.value
internal fun setSelectedTab(selectedTab: MutableState<Int>, value: Int) { selectedTab.value = value }
internal fun getSelectedTab(selectedTab: MutableState<Int>) = selectedTab.value

/** The comment dialog's texts, which the screen's holder keeps. */
object VoiceContestComposables {
    @Composable
    fun commentPlaceholder() = Slot(`ComposableSingletons$VoiceContestScreenKt`.lambda_4)

    @Composable
    fun cancelLabel() = Slot(ComposableSingletonsVoiceContestScreenKt10, androidx.compose.foundation.layout.RowScopeInstance)

    @Composable
    fun submitLabel() = Slot(ComposableSingletonsVoiceContestScreenKt11, androidx.compose.foundation.layout.RowScopeInstance)
}
