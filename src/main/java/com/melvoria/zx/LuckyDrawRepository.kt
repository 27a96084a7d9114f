/*
 * Wraps a remote lucky-draw HTTP API. Each suspend method switches to the IO dispatcher, builds
 * either a JSON POST or a GET against the fixed base URL, runs the call synchronously on one
 * shared OkHttp client, and maps the body to a response type with one shared Gson. Requests made
 * on the user's behalf carry the Android ID as deviceId, which is read once when the repository is
 * built. A non-success status or a missing body becomes a thrown Exception, except in
 * getLuckyDrawItems, which returns an empty list instead.
 */
package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * 幸運抽獎遠端 API：以設備 ID 綁定資料。
 */
class LuckyDrawRepository(
    private val context: Context,
    private val serverIp: String
) {
    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * Read once at construction and reused by every request. It is the only value that ties posts,
     * likes and the user query to this device.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    private val baseUrl = "https://www.server.example/api/lucky-draw"

    /**
     * Reading the body consumes it, so this must run at most once per response. A 500 with body
     * "oops" gives "Network error: 500 oops", and a blank body gives "Network error: 500". Only
     * complete uses it; the other methods report just the code.
     */
    private fun buildError(response: okhttp3.Response): String {
        val body = response.body?.string()
        return if (body.isNullOrBlank()) {
            "Network error: ${response.code}"
        } else {
            "Network error: ${response.code} $body"
        }
    }

    /**
     * Returns its argument unchanged. complete retries only when the result differs from baseUrl.
     */
    private fun resolveFallbackBaseUrl(url: String): String {
        return url
    }

    /**
     * Posts one comment to /comment with the device, draw, text and display fields, and returns
     * the parsed LuckyDrawCommentResponse.
     */
    suspend fun addComment(drawId: String, content: String, name: String, avatar: String): LuckyDrawCommentResponse =
        withContext(Dispatchers.IO) {
            val data = mapOf(
                "deviceId" to deviceId,
                "drawId" to drawId,
                "content" to content,
                "name" to name,
                "avatar" to avatar
            )
            val body = gson.toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
            val request = Request.Builder()
                .url("$baseUrl/comment")
                .post(body)
                .build()
            val response = client.newCall(request).execute()
            // The body is never read on this path, so the response is closed explicitly before
            // throwing to release its connection.
            if (!response.isSuccessful) { response.close(); throw Exception("Network error: ${response.code}") }
            val bodyText = response.body?.string() ?: throw Exception("Empty response")
            gson.fromJson(bodyText, LuckyDrawCommentResponse::class.java)
        }

    /**
     * Same flow as addComment, plus commentId to name the parent comment, sent to /comment/reply.
     */
    suspend fun addReply(drawId: String, commentId: String, content: String, name: String, avatar: String): LuckyDrawReplyResponse =
        withContext(Dispatchers.IO) {
            val data = mapOf(
                "deviceId" to deviceId,
                "drawId" to drawId,
                "commentId" to commentId,
                "content" to content,
                "name" to name,
                "avatar" to avatar
            )
            val body = gson.toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
            val request = Request.Builder()
                .url("$baseUrl/comment/reply")
                .post(body)
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) { response.close(); throw Exception("Network error: ${response.code}") }
            val bodyText = response.body?.string() ?: throw Exception("Empty response")
            gson.fromJson(bodyText, LuckyDrawReplyResponse::class.java)
        }

    /**
     * mediaType and mediaData may be null and are passed to Gson as they are. The caller gets only
     * the draw field of LuckyDrawCompleteResponse, not the whole wrapper.
     */
    suspend fun complete(drawId: String, answer: String, mediaType: String?, mediaData: String?): LuckyDrawRecord =
        withContext(Dispatchers.IO) {
            val data = mapOf(
                "deviceId" to deviceId,
                "drawId" to drawId,
                "answer" to answer,
                "mediaType" to mediaType,
                "mediaData" to mediaData
            )
            val body = gson.toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
            val request = Request.Builder()
                .url("$baseUrl/complete")
                .post(body)
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                // The error text is captured before any retry, because buildError consumes this
                // first response's body. It is the text thrown at the end when no fallback result
                // is returned.
                val errorText = buildError(response)
                // Only a 404 is considered for a second attempt. Any other failure status skips
                // straight to the throw below.
                if (response.code == 404) {
                    val fallback = resolveFallbackBaseUrl(baseUrl)
                    if (fallback != baseUrl) {
                        // The retry reuses the same RequestBody instance, posted to /complete
                        // under the fallback base.
                        val fallbackRequest = Request.Builder()
                            .url("$fallback/complete")
                            .post(body)
                            .build()
                        val fallbackResponse = client.newCall(fallbackRequest).execute()
                        if (!fallbackResponse.isSuccessful) {
                            throw Exception(buildError(fallbackResponse))
                        }
                        val bodyText = fallbackResponse.body?.string() ?: throw Exception("Empty response")
                        // On success the fallback result returns directly from withContext, so the
                        // primary-response handling below is skipped.
                        return@withContext gson.fromJson(bodyText, LuckyDrawCompleteResponse::class.java).draw
                    }
                }
                throw Exception(errorText)
            }
            val bodyText = response.body?.string() ?: throw Exception("Empty response")
            gson.fromJson(bodyText, LuckyDrawCompleteResponse::class.java).draw
        }

    /**
     * replace is sent as a JSON boolean alongside the content and profile fields. The created
     * record is unwrapped from LuckyDrawCreateResponse.draw.
     */
    suspend fun draw(content: String, type: String, name: String, avatar: String, replace: Boolean): LuckyDrawRecord =
        withContext(Dispatchers.IO) {
            val data = mapOf(
                "deviceId" to deviceId,
                "name" to name,
                "avatar" to avatar,
                "content" to content,
                "type" to type,
                "replace" to replace
            )
            val body = gson.toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
            val request = Request.Builder()
                .url("$baseUrl/draw")
                .post(body)
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) { response.close(); throw Exception("Network error: ${response.code}") }
            val bodyText = response.body?.string() ?: throw Exception("Empty response")
            gson.fromJson(bodyText, LuckyDrawCreateResponse::class.java).draw
        }

    /**
     * A GET with no body. page and limit appear as decimal text, so page 2 with limit 20 requests
     * /draw/{drawId}/comments?page=2&limit=20.
     */
    suspend fun getComments(drawId: String, page: Int, limit: Int): LuckyDrawCommentsResponse =
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url("$baseUrl/draw/$drawId/comments?page=$page&limit=$limit")
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) { response.close(); throw Exception("Network error: ${response.code}") }
            val bodyText = response.body?.string() ?: throw Exception("Empty response")
            gson.fromJson(bodyText, LuckyDrawCommentsResponse::class.java)
        }

    suspend fun getCommunity(query: String, filter: String, sort: String, page: Int, limit: Int): LuckyDrawCommunityResponse =
        withContext(Dispatchers.IO) {
            // Form-style encoding turns "red cat" into "red+cat", so the search text cannot break
            // the query string.
            val encoded = URLEncoder.encode(query, "UTF-8")
            val request = Request.Builder()
                .url("$baseUrl/community?search=$encoded&filter=$filter&sort=$sort&page=$page&limit=$limit")
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) { response.close(); throw Exception("Network error: ${response.code}") }
            val bodyText = response.body?.string() ?: throw Exception("Empty response")
            gson.fromJson(bodyText, LuckyDrawCommunityResponse::class.java)
        }

    /**
     * Unlike the other methods, failures never propagate here. A non-success status, a missing
     * body and any thrown Exception all yield an empty list, so callers cannot tell "no items"
     * apart from a failed request.
     */
    suspend fun getLuckyDrawItems(): List<String> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url("$baseUrl/items")
                .build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) { response.close(); return@withContext emptyList() }
            val bodyText = response.body?.string() ?: return@withContext emptyList()
            // The TypeToken carries the generic List<String> type that a plain class literal would
            // lose. If Gson returns null, for example for a body of "null", the !! throws, and the
            // catch below turns that into an empty list.
            gson.fromJson<List<String>>(bodyText, object : TypeToken<List<String>>() {}.type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * A null or blank status drops the query entirely. Status "open" gives
     * /user/{deviceId}?status=open.
     */
    suspend fun getUserDraws(status: String?): LuckyDrawUserResponse = withContext(Dispatchers.IO) {
        val url = if (status.isNullOrBlank()) {
            "$baseUrl/user/$deviceId"
        } else {
            "$baseUrl/user/$deviceId?status=$status"
        }
        val request = Request.Builder()
            .url(url)
            .build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) { response.close(); throw Exception("Network error: ${response.code}") }
        val bodyText = response.body?.string() ?: throw Exception("Empty response")
        gson.fromJson(bodyText, LuckyDrawUserResponse::class.java)
    }

    /**
     * The request carries only the device and draw IDs, no target state. The resulting state comes
     * back in LuckyDrawLikeResponse.
     */
    suspend fun toggleLike(drawId: String): LuckyDrawLikeResponse = withContext(Dispatchers.IO) {
        val data = mapOf("deviceId" to deviceId, "drawId" to drawId)
        val body = gson.toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
        val request = Request.Builder()
            .url("$baseUrl/like")
            .post(body)
            .build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) { response.close(); throw Exception("Network error: ${response.code}") }
        val bodyText = response.body?.string() ?: throw Exception("Empty response")
        gson.fromJson(bodyText, LuckyDrawLikeResponse::class.java)
    }
}
