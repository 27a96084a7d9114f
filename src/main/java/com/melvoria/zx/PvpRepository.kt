/*
 * Wraps the PvP server's HTTP endpoints as suspend functions that run on the IO dispatcher. Every
 * request except the avatar upload goes through call, which sends a GET when it has no body and a
 * JSON POST when it has one, and turns any failure into null. post builds on call: it puts the
 * device ID into a field map and reports only whether a response parsed. The player is identified
 * by the Android ID, read once at construction, which goes into URLs, request bodies and the
 * upload query. The avatar upload sends raw image bytes and returns a Result rather than null.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 竞技对战远端 API：规则、档案、匹配、房间、点击、结果与排行榜，以设备 ID 区分玩家。
 */
class PvpRepository(private val context: Context) {
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * Read once when the repository is created and reused by every request below.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    private val baseUrl = "https://www.server.example/api/pvp"

    /** GET when [body] is null, else POST of it as JSON; null when the call fails. */
    private suspend fun <T> call(path: String, body: Any?, type: Class<T>): T? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url("$baseUrl$path")
            // Gson serializes the body, so a Map becomes a JSON object and a data class becomes an
            // object of its fields.
            if (body != null) request.post(gson.toJson(body).toRequestBody("application/json".toMediaTypeOrNull()))
            // execute() blocks, which is why this runs inside withContext(IO); use closes the
            // response on every path, and any non-2xx status yields null.
            client.newCall(request.build()).execute().use { response ->
                if (response.isSuccessful) gson.fromJson(response.body?.string(), type) else null
            }
        } catch (e: Exception) {
            // Network, I/O and parse errors all end here, so callers only ever see null.
            e.printStackTrace()
            null
        }
    }

    /**
     * The device ID always goes first in the map. Example: post("/room/ready", "roomId" to "r1")
     * sends {"deviceId": id, "roomId": "r1"}. The result is true only when the status is
     * successful and the body parses to a non-null value.
     */
    private suspend fun post(path: String, vararg fields: Pair<String, Any?>): Boolean =
        call(path, mapOf("deviceId" to deviceId, *fields), Any::class.java) != null

    suspend fun getRules(): PvpRulesResponse? = call("/rules", null, PvpRulesResponse::class.java)

    suspend fun getUserData(): UserPvpDataResponse? = call("/user/$deviceId", null, UserPvpDataResponse::class.java)

    suspend fun saveProfile(name: String, avatar: String): Boolean = post("/profile", "name" to name, "avatar" to avatar)

    /** Uploads the picked image; its address on the server. */
    suspend fun uploadAvatar(context: Context, uri: Uri): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            // A null stream becomes an exception through !!, which runCatching returns as a
            // failure; the whole image is read into memory.
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            // Uses image/png as the upload's content type when the resolver reports no type.
            val type = context.contentResolver.getType(uri) ?: "image/png"
            // The body is the raw bytes, so the device ID travels as a query parameter.
            val request = Request.Builder().url("$baseUrl/avatar?deviceId=$deviceId").post(bytes.toRequestBody(type.toMediaTypeOrNull())).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) error("HTTP ${response.code}")
                // A reply without a "url" string throws here and becomes a failed Result.
                JSONObject(response.body!!.string()).getString("url")
            }
        }
    }

    /**
     * Uses the repository's own context and drops the failure's cause.
     */
    suspend fun uploadImage(uri: Uri): String? = uploadAvatar(context, uri).getOrNull()

    /** Joins the match queue, or asks again while waiting. */
    suspend fun findOpponent(): FindOpponentResponse? = call("/match", mapOf("deviceId" to deviceId), FindOpponentResponse::class.java)

    suspend fun cancelMatch() = post("/match/cancel")

    suspend fun getRoom(roomId: String): RoomResponse? = call("/room/$roomId", null, RoomResponse::class.java)

    suspend fun setReady(roomId: String) = post("/room/ready", "roomId" to roomId)

    suspend fun leaveRoom(roomId: String) = post("/room/leave", "roomId" to roomId)

    /** Sends the taps made since the last call. */
    suspend fun submitClick(roomId: String, clicks: Int) = post("/click", "roomId" to roomId, "clicks" to clicks)

    /**
     * Unlike post, this sends a typed request object, with the device ID passed in as a
     * constructor argument.
     */
    suspend fun submitResult(roomId: String, score: Int, isWinner: Boolean?): SubmitResultResponse? =
        call("/result", SubmitResultRequest(roomId, deviceId, score, isWinner), SubmitResultResponse::class.java)

    suspend fun getLeaderboard(page: Int): PvpLeaderboardResponse? = call("/leaderboard?page=$page", null, PvpLeaderboardResponse::class.java)
}
