/*
 * Wraps the birthday-party HTTP API under one base URL and ties every request to this device's
 * ANDROID_ID. getStatus parses its own reply. Every other method goes through call, which sends a
 * GET without a body or a JSON POST with deviceId merged in; read then turns the reply text into
 * the return type. Work runs on Dispatchers.IO, and a non-2xx reply or a parse failure reaches the
 * caller as a thrown Exception.
 */
package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 生日会远端 API：以设备 ID 绑定资料。
 */
class BirthdayRepository(private val context: Context) {
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * Read once at construction. GET calls put it in the query or path and POST calls add it to
     * the body, so the server keys each user to this value.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    private val baseUrl = "https://www.server.example/api/birthday"

    /** The party's state and the feature-tab flags; throws when the server can't be read. */
    suspend fun getStatus(): BirthdayStatusResponse = withContext(Dispatchers.IO) {
        val request = Request.Builder().url("$baseUrl/status?deviceId=$deviceId").build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw Exception("Network error: ${response.code}")
            val bodyText = response.body?.string() ?: throw Exception("Empty response")
            gson.fromJson(bodyText, BirthdayStatusResponse::class.java)
        }
    }

    /** GET with a query, or POST of a JSON body that always carries this device; throws on a non-2xx reply. */
    private suspend fun call(path: String, body: Map<String, Any?>? = null): String = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url("$baseUrl$path")
        // A body turns the request into a POST. The appended pair replaces any deviceId key the
        // caller passed, e.g. {name, avatar} is sent as {name, avatar, deviceId}.
        if (body != null) builder.post(JSONObject(body + ("deviceId" to deviceId)).toString().toRequestBody("application/json".toMediaType()))
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) throw Exception(runCatching { JSONObject(text).getString("message") }.getOrDefault("Network error: ${response.code}"))
            text
        }
    }

    /**
     * The reified T with an anonymous TypeToken keeps generic arguments, so List<Suggestion> is
     * parsed into Suggestion objects rather than untyped maps.
     */
    private inline fun <reified T> read(text: String): T = gson.fromJson(text, object : TypeToken<T>() {}.type)

    /** Books (or updates) this device's name and avatar. */
    suspend fun reserve(name: String, avatar: String?): BirthdayUser =
        read(call("/reserve", mapOf("name" to name, "avatar" to avatar)))

    /** Joins the party: the server gives the attendee rank and ticket. */
    suspend fun attend(name: String, avatar: String?): BirthdayUser =
        read(call("/attend", mapOf("name" to name, "avatar" to avatar)))

    /**
     * This is a GET, so the device id is added to the query by hand, and category and sort are
     * inserted as given.
     */
    suspend fun getSuggestions(category: String, sort: String, page: Int): SuggestionResponse =
        read(call("/suggestions?category=$category&sort=$sort&page=$page&deviceId=$deviceId"))

    suspend fun postSuggestion(name: String, avatar: String, content: String, mediaType: String, mediaData: String, category: String): Suggestion =
        read(call("/suggestions", mapOf("name" to name, "avatar" to avatar, "content" to content, "mediaType" to mediaType, "mediaData" to mediaData, "category" to category)))

    suspend fun editSuggestion(id: String, content: String, mediaType: String, mediaData: String, category: String): Suggestion =
        read(call("/suggestions/$id/edit", mapOf("content" to content, "mediaType" to mediaType, "mediaData" to mediaData, "category" to category)))

    /** Toggles this device's like: `liked` and `likes`. */
    suspend fun likeSuggestion(id: String): Map<String, Any?> = read(call("/suggestions/$id/like", emptyMap()))

    /** Deletes one of this device's suggestions; throws when it is not ours. */
    suspend fun deleteSuggestion(id: String) { call("/suggestions/$id/delete", emptyMap()) }

    suspend fun getComments(suggestionId: String, page: Int): List<SuggestionComment> =
        read(call("/suggestions/$suggestionId/comments?page=$page"))

    suspend fun commentSuggestion(suggestionId: String, content: String, userName: String, userAvatar: String?): SuggestionComment =
        read(call("/suggestions/$suggestionId/comments", mapOf("content" to content, "userName" to userName, "userAvatar" to userAvatar)))

    /**
     * The empty map still makes this a POST that carries only deviceId. The reply is discarded, so
     * only a thrown failure matters.
     */
    suspend fun deleteComment(suggestionId: String, commentId: String) { call("/suggestions/$suggestionId/comments/$commentId/delete", emptyMap()) }

    /**
     * Profile reads are GETs with the device id in the path.
     */
    suspend fun getMySuggestions(): List<Suggestion> = read(call("/profile/$deviceId/suggestions"))
    suspend fun getSentComments(): List<SentCommentResponse> = read(call("/profile/$deviceId/sent"))
    suspend fun getReceivedComments(): List<ReceivedCommentResponse> = read(call("/profile/$deviceId/received"))
    suspend fun getReceivedLikes(): List<ReceivedLikeResponse> = read(call("/profile/$deviceId/likes"))
}
