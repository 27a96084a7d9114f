/*
 * Talks to the art server over HTTP and keeps a copy of the exhibition on the device. Every JSON
 * call goes through artPost or artGet, which run on the IO dispatcher, catch exceptions and report
 * any failure as null; the public wrappers turn that null into false or pass it on.
 * publishRemoteArtPost first uploads a locally picked track, then swaps the returned address in
 * before it creates the post. likePost takes the server's answer into the shared Compose states
 * and then calls persist, which writes all four states to the art_exhibition preferences that
 * persisted reads back. The rest turns picked images into data URIs, saves images to the gallery
 * and drives one MediaPlayer.
 */
package com.melvoria.zx

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/** The art exhibition's server calls (www.server.example/api/art/...) and its local copy. */
private const val ART_BASE_URL = "https://www.server.example/api/art"
/**
 * One client serves every request in this file, including the music upload and the image download
 * in saveImageToAlbum.
 */
private val artClient = OkHttpClient()
private val artGson = Gson()

/** The theme songs a post can take, served by the art server. */
val themeMusics = listOf("主题曲A", "主题曲B")
/**
 * The index picks the suffix letter, so 主题曲A maps to .../music/theme-a.wav and 主题曲B to
 * .../music/theme-b.wav; a third name would get theme-c.wav.
 */
val themeMusicUrls = themeMusics.mapIndexed { i, name -> name to "$ART_BASE_URL/music/theme-${'a' + i}.wav" }.toMap()

/** Posts [fields] as JSON to [path]; the reply's body, or null when the call fails. */
private suspend fun artPost(path: String, fields: Map<String, Any?>): String? = withContext(Dispatchers.IO) {
    // A non-2xx status and a thrown exception both come back as null, so callers cannot tell a
    // server refusal from a network error.
    try {
        val body = artGson.toJson(fields).toRequestBody("application/json".toMediaType())
        artClient.newCall(Request.Builder().url("$ART_BASE_URL$path").post(body).build()).execute().use {
            // A successful status with no body also yields null, which the Boolean wrappers below
            // count as a failure.
            if (it.isSuccessful) it.body?.string() else null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Being inline and reified lets the anonymous TypeToken capture the full generic type, such as
 * List<ArtExhibitionPost>, so Gson builds the element class instead of plain maps.
 */
private suspend inline fun <reified T> artGet(path: String): T? = withContext(Dispatchers.IO) {
    try {
        artClient.newCall(Request.Builder().url("$ART_BASE_URL$path").build()).execute().use {
            // When the body is missing, Gson is handed a null string and returns null, the same
            // result as a failed call.
            if (it.isSuccessful) artGson.fromJson<T>(it.body?.string(), object : TypeToken<T>() {}.type) else null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Null means the fetch failed, not that the feed is empty; reload in the tab keeps its current
 * list in that case.
 */
suspend fun loadRemoteArtPosts(): List<ArtExhibitionPost>? = artGet("/posts")
suspend fun loadRemoteArtComments(): List<ArtExhibitionComment>? = artGet("/comments")

/**
 * True only when the server answers with a 2xx status and a body; the reply's content is not read.
 * A null replyToCommentId makes a top-level comment, which is how the detail dialog splits
 * comments from replies.
 */
suspend fun postRemoteArtComment(deviceId: String, postId: String, content: String, userName: String, userAvatar: String?, replyToCommentId: String?): Boolean =
    artPost("/comments", mapOf("deviceId" to deviceId, "postId" to postId, "content" to content, "userName" to userName,
        "userAvatar" to userAvatar, "replyToCommentId" to replyToCommentId)) != null

suspend fun deleteRemoteArtComment(deviceId: String, commentId: String): Boolean =
    artPost("/comments/delete", mapOf("deviceId" to deviceId, "commentId" to commentId)) != null

suspend fun deleteRemoteArtPost(deviceId: String, postId: String): Boolean =
    artPost("/posts/delete", mapOf("deviceId" to deviceId, "postId" to postId)) != null

suspend fun editRemoteArtPost(deviceId: String, postId: String, title: String): Boolean =
    artPost("/posts/edit", mapOf("deviceId" to deviceId, "postId" to postId, "title" to title)) != null

suspend fun updateRemoteArtProfile(deviceId: String, userName: String, userAvatar: String?): Boolean =
    artPost("/profile", mapOf("deviceId" to deviceId, "userName" to userName, "userAvatar" to userAvatar)) != null

/** Creates a post on the server, uploading a picked custom track first; the stored post, or null. */
suspend fun publishRemoteArtPost(context: Context, post: ArtExhibitionPost): ArtExhibitionPost? {
    // The track is uploaded only when it is set and does not start with http; an address already
    // on a server is sent as it is, and a post without a custom track skips this step.
    var music = post.customMusicUri
    if (music != null && !music.startsWith("http")) {
        // If the picked track cannot be read, the whole publish returns null instead of posting
        // without music.
        val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(Uri.parse(music))?.use { it.readBytes() } } ?: return null
        music = withContext(Dispatchers.IO) {
            // The raw bytes go up with no content type, and the server's JSON reply must carry the
            // stored track's address under url, which replaces the local URI.
            artClient.newCall(Request.Builder().url("$ART_BASE_URL/music").post(bytes.toRequestBody()).build()).execute().use {
                if (it.isSuccessful) JSONObject(it.body!!.string()).getString("url") else null
            }
        } ?: return null
    }
    // Only these fields are sent; the post the server returns, parsed below, is the one the tab
    // puts at the head of its feed.
    val reply = artPost("/posts", mapOf("deviceId" to post.deviceId, "userName" to post.userName, "userAvatar" to post.userAvatar,
        "title" to post.title, "imageUris" to post.imageUris, "musicType" to post.musicType, "musicLabel" to post.musicLabel,
        "customMusicUri" to music)) ?: return null
    return artGson.fromJson(reply, ArtExhibitionPost::class.java)
}

/** Likes or unlikes [postId] on the server and takes its answer into the post and [myLikes]. */
fun likePost(
    scope: CoroutineScope, myLikes: MutableState<Set<String>>, posts: MutableState<List<ArtExhibitionPost>>, deviceId: String,
    context: Context, comments: MutableState<List<ArtExhibitionComment>>, history: MutableState<List<String>>, postId: String,
) {
    // Nothing changes locally until the server answers, so a failed call leaves myLikes and the
    // post's count as they were.
    scope.launch {
        val reply = artPost("/like", mapOf("deviceId" to deviceId, "postId" to postId))?.let { JSONObject(it) }
        if (reply == null) {
            Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
            return@launch
        }
        // liked is the state after the toggle and likes the new total; for example a reply of
        // liked true and likes 5 adds postId to myLikes and gives the post 5 likes with deviceId
        // added to likedBy.
        val liked = reply.getBoolean("liked")
        myLikes.value = if (liked) myLikes.value + postId else myLikes.value - postId
        posts.value = posts.value.map {
            if (it.id != postId) it
            else it.copy(likes = reply.getInt("likes"), likedBy = if (liked) it.likedBy + deviceId else it.likedBy - deviceId)
        }
        // persist always writes all four states together, so the unchanged comments and history
        // are written again as well.
        persist(context, posts, comments, history, myLikes)
    }
}

/**
 * persisted and touchHistory open the same preferences file by name, so the keys written here must
 * match the ones they read.
 */
private fun artPrefs(context: Context) = context.getSharedPreferences("art_exhibition", Context.MODE_PRIVATE)

/** Keeps the feed, the comments, the opened posts and my likes on the device. */
fun persist(
    context: Context, posts: MutableState<List<ArtExhibitionPost>>, comments: MutableState<List<ArtExhibitionComment>>,
    history: MutableState<List<String>>, myLikes: MutableState<out Collection<String>>,
) {
    // apply writes in the background; myLikes goes out as a list because the tab reads the likes
    // key back as List<String> and turns it into a set.
    artPrefs(context).edit().putString("posts", artGson.toJson(posts.value)).putString("comments", artGson.toJson(comments.value))
        .putString("history", artGson.toJson(history.value)).putString("likes", artGson.toJson(myLikes.value.toList())).apply()
}

/** What [persist] kept under [key], or null. */
inline fun <reified T> persisted(context: Context, key: String): T? =
    context.getSharedPreferences("art_exhibition", Context.MODE_PRIVATE).getString(key, null)
        ?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }

/** Reads an image, scales it to fit [maxSize] pixels and gives it as a JPEG data URI; null when it can't be read. */
fun contentUriToDataUri(context: Context, uri: String, maxSize: Int): String? = try {
    // Both !! turn a stream that cannot be opened or an image that cannot be decoded into an
    // exception, which the catch below maps to null.
    val bitmap = context.contentResolver.openInputStream(Uri.parse(uri))!!.use { BitmapFactory.decodeStream(it) }!!
    // The scale never exceeds 1, so small images are not enlarged; for example 4000x3000 with
    // maxSize 1080 gives a scale of about 0.27 and a size of about 1080x810.
    val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
    // maxOf(1, …) keeps a very thin image from scaling down to zero pixels, which
    // createScaledBitmap rejects.
    val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
    val out = ByteArrayOutputStream()
    // The data URI always says image/jpeg, whatever format the picked file had.
    scaled.compress(Bitmap.CompressFormat.JPEG, 85, out)
    "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/** Picked images become data URIs that any device can show; addresses and data URIs stay as they are. */
suspend fun normalizeArtImageUris(context: Context, uris: List<String>): List<String> = withContext(Dispatchers.IO) {
    // One unreadable picture makes error() throw, which fails the whole list instead of dropping
    // that picture; 1080 caps the longest side in pixels.
    uris.map { if (it.startsWith("http") || it.startsWith("data:")) it else contentUriToDataUri(context, it, 1080) ?: error("unreadable image $it") }
}

/** Saves an image given by address or data URI to Pictures/展览画; whether it was saved. */
suspend fun saveImageToAlbum(context: Context, image: String): Boolean = withContext(Dispatchers.IO) {
    try {
        // Everything after the first comma is taken as the base64 payload.
        val bytes = if (image.startsWith("data:")) Base64.decode(image.substringAfter(","), Base64.DEFAULT)
        else artClient.newCall(Request.Builder().url(image).build()).execute().use { if (it.isSuccessful) it.body!!.bytes() else null }
            ?: return@withContext false
        // A data URI gives its own type, so data:image/png;base64,... gives image/png and a .png
        // file name; downloads are always labelled image/jpeg.
        val mime = if (image.startsWith("data:")) image.substringAfter("data:").substringBefore(";") else "image/jpeg"
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            // The millisecond timestamp keeps repeated saves from reusing a display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "art_${System.currentTimeMillis()}.${mime.substringAfter('/')}")
            put(MediaStore.Images.Media.MIME_TYPE, mime)
            // RELATIVE_PATH places the file under Pictures/展览画 in the shared image collection.
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/展览画/")
        }
        // A null insert means MediaStore refused the row, and the function reports false.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/** Plays or pauses a post's song: the same label toggles, another one starts from its custom address or its theme song. */
fun playMusic(
    mediaPlayer: android.media.MediaPlayer, themeMusicUrls: Map<String, String>, context: Context,
    currentPlayingMusic: MutableState<String?>, isPlaying: MutableState<Boolean>, musicLabel: String, customMusicUri: String?,
) {
    try {
        // With the same label only pause and resume happen, so the player keeps its position and
        // no new source is loaded.
        if (currentPlayingMusic.value == musicLabel) {
            if (isPlaying.value) mediaPlayer.pause() else mediaPlayer.start()
            isPlaying.value = !isPlaying.value
            return
        }
        // A custom address takes precedence over the theme table; with neither, the call returns
        // and nothing changes.
        val source = customMusicUri ?: themeMusicUrls[musicLabel] ?: return
        // reset returns the player to its idle state, which setDataSource requires whatever the
        // player was doing before.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(context, Uri.parse(source))
        // isPlaying turns true only once preparation finishes, so it keeps its old value until
        // then.
        mediaPlayer.setOnPreparedListener { it.start(); isPlaying.value = true }
        mediaPlayer.prepareAsync()
        // The label is set before preparation finishes, so a second tap on the same post meanwhile
        // takes the toggle path above.
        currentPlayingMusic.value = musicLabel
    } catch (e: Exception) {
        e.printStackTrace()
        // After any failure the player is marked as not playing; currentPlayingMusic may already
        // hold the new label if the failure came after it was set.
        isPlaying.value = false
        Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show()
    }
}
