package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The oyster server's address until the user sets one under "服务器设置". */
const val DEFAULT_OYSTER_BASE_URL = "http://oyster.example"

/** One row of the oyster leaderboard. */
data class LeaderboardEntry(
    val deviceId: String,
    val name: String,
    val oysterCount: Int,
    val rank: Int = 0,
    val avatar: String? = null,
    val title: String? = null,
    val titleColor: String? = null
)

/** One leaderboard page, 10 entries a page. */
data class OysterLeaderboardPage(val leaderboard: List<LeaderboardEntry>, val totalPages: Int)

/** Calls of the oyster server at a base URL. */
class OysterService(private val baseUrl: String) {
    suspend fun getLeaderboard(page: Int): OysterLeaderboardPage = withContext(Dispatchers.IO) {
        val json = JSONObject(oysterCall("$baseUrl/oyster/leaderboard?page=$page", null))
        val rows = json.optJSONArray("leaderboard")
        // With no "leaderboard" array the range is empty, so the !! below is reached only when
        // rows is non-null.
        val entries = (0 until (rows?.length() ?: 0)).map { i ->
            val row = rows!!.getJSONObject(i)
            LeaderboardEntry(
                deviceId = row.getString("deviceId"),
                name = row.optString("name"),
                oysterCount = row.optInt("oysterCount"),
                rank = row.optInt("rank"),
                avatar = row.optNullString("avatar"),
                title = row.optNullString("title"),
                titleColor = row.optNullString("titleColor")
            )
        }
        // A reply without totalPages counts as a single page.
        OysterLeaderboardPage(entries, json.optInt("totalPages", 1))
    }
}

object ApiClient {
    fun getLocalService(baseUrl: String) = OysterService(baseUrl.trimEnd('/'))
}

private val oysterClient = OkHttpClient()

/** Blocking call: GET when [body] is null, else POST of the JSON body; throws on an error status. */
internal fun oysterCall(url: String, body: JSONObject?): String {
    val request = Request.Builder().url(url)
    // Without a body the builder keeps its default method, GET.
    if (body != null) request.post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
    oysterClient.newCall(request.build()).execute().use { response ->
        val text = response.body?.string().orEmpty()
        // The error text is the reply's JSON "message" when present; otherwise, for example, "HTTP
        // 500".
        if (!response.isSuccessful) throw java.io.IOException(runCatching { JSONObject(text).getString("message") }.getOrDefault("HTTP ${response.code}"))
        return text
    }
}

/**
 * isNull holds for both an absent key and JSON null, so either gives null instead of a string.
 */
private fun JSONObject.optNullString(name: String): String? = if (isNull(name)) null else optString(name)

internal fun oysterDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

internal fun oysterPrefs(context: Context) = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

/**
 * A base_url saved in prefs takes precedence over the default.
 */
internal fun oysterBaseUrl(context: Context): String =
    oysterPrefs(context).getString("base_url", null) ?: DEFAULT_OYSTER_BASE_URL

/** Creates or updates the contest user; null on success, else the error text. */
suspend fun registerUser(
    baseUrl: String,
    deviceId: String,
    name: String,
    avatar: String?,
    title: String? = null,
    titleColor: String? = null
): String? = withContext(Dispatchers.IO) {
    try {
        oysterCall("${baseUrl.trimEnd('/')}/oyster/register", JSONObject().put("device_id", deviceId).put("name", name)
            .put("avatar", avatar).put("title", title).put("title_color", titleColor))
        null
    } catch (e: Exception) {
        // An exception without a message still yields a non-null result, so a failure never reads
        // as success.
        e.message ?: "网络错误"
    }
}

/** The user record on the server, or null when there is none or the server can't be reached. */
suspend fun fetchUserData(baseUrl: String, deviceId: String, context: Context): UserInfo? = withContext(Dispatchers.IO) {
    try {
        // URLEncoder form-encodes the id, so a space would become '+'.
        val json = JSONObject(oysterCall("${baseUrl.trimEnd('/')}/user/${java.net.URLEncoder.encode(deviceId, "UTF-8")}", null))
        // An absent "name" throws, and that or any network error makes the whole result null.
        UserInfo(
            name = json.getString("name"),
            count = json.optInt("count"),
            avatar = json.optNullString("avatar"),
            rank = json.optInt("rank"),
            title = json.optNullString("title"),
            customTitle = json.optNullString("customTitle"),
            titleColor = json.optNullString("titleColor"),
            violationCount = json.optInt("violationCount"),
            hasBanHistory = json.optBoolean("hasBanHistory")
        )
    } catch (e: Exception) {
        null
    }
}

/** Sends the taps not yet on the server (prefs unsynced_clicks); returns the server's count, or null. */
suspend fun flushOysterClicks(context: Context): Int? = withContext(Dispatchers.IO) {
    val prefs = oysterPrefs(context)
    val clicks = prefs.getInt("unsynced_clicks", 0)
    // With nothing pending, no call is made.
    if (clicks <= 0) return@withContext null
    try {
        val reply = JSONObject(oysterCall("${oysterBaseUrl(context).trimEnd('/')}/oyster/click",
            JSONObject().put("device_id", oysterDeviceId(context)).put("count", clicks)))
        // For example, sending 5 while the pref grows to 7 leaves 2 unsynced.
        val count = reply.getInt("count")
        // Taps made while the call ran stay unsynced.
        prefs.edit().putInt("unsynced_clicks", prefs.getInt("unsynced_clicks", 0) - clicks).putInt("server_count", count).apply()
        count
    } catch (e: Exception) {
        // On failure the pending count is left untouched for a later flush.
        null
    }
}

/** Reports a suspicious tap pattern of this device to the server. */
suspend fun reportSuspicious(baseUrl: String, deviceId: String, reason: String) {
    withContext(Dispatchers.IO) {
        try {
            oysterCall("${baseUrl.trimEnd('/')}/oyster/report", JSONObject().put("device_id", deviceId).put("reason", reason))
        } catch (e: Exception) {
            // Failures are only printed; the caller never sees them.
            e.printStackTrace()
        }
    }
}

/** The oyster counts as last seen on the server, per device. */
class OysterLocalDb(context: Context) {
    private val prefs = context.getSharedPreferences("oyster_local_db", Context.MODE_PRIVATE)

    /**
     * One key per device, "count_<deviceId>"; apply writes asynchronously.
     */
    fun setCount(deviceId: String, count: Int) = prefs.edit().putInt("count_$deviceId", count).apply()

    fun getCount(deviceId: String): Int = prefs.getInt("count_$deviceId", 0)
}

object OysterRepository {
    /** This device's (count, rank); with [useCache] the rank saved in prefs serves when there is one. */
    suspend fun getMyRank(context: Context, baseUrl: String, useCache: Boolean): Pair<Int, Int> {
        val deviceId = oysterDeviceId(context)
        // A rank of 0 means none is cached; this method reads the key but never writes it.
        val cached = oysterPrefs(context).getInt("rank_$deviceId", 0)
        // The cache serves only with a positive rank, paired with the locally stored count.
        if (useCache && cached > 0) return OysterLocalDb(context).getCount(deviceId) to cached
        // Offline, it falls back to the local count and the cached rank, which may be 0.
        val user = fetchUserData(baseUrl, deviceId, context) ?: return OysterLocalDb(context).getCount(deviceId) to cached
        // Only the count is stored locally; the fetched rank is returned but not cached.
        OysterLocalDb(context).setCount(deviceId, user.count)
        return user.count to (user.rank ?: 0)
    }
}
