package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLEncoder

/**
 * 真寻闯关的远端 API：资源文件、开局令牌、成绩、每关次数与排行榜，以设备 ID 记账。
 * Every call answers null (or empty, or false) when the server can't be read.
 */
class MahiroChallengeRepository(private val context: Context) {
    private val client = OkHttpClient()
    private val gson = Gson()
    val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    private val baseUrl = "https://$MAHIRO_SERVER_HOST/api/mahiro"

    /**
     * A request body makes this a POST, otherwise a GET. Any thrown error, including unreadable
     * JSON, answers null.
     */
    private fun <T> call(path: String, body: Any?, type: Class<T>): T? = runCatching {
        val request = Request.Builder().url("$baseUrl$path")
        if (body != null) request.post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
        client.newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) return@runCatching null
            gson.fromJson(response.body?.string(), type)
        }
    }.getOrNull()

    /** The status of the birthday server, which carries the challenge's rules. */
    suspend fun getBirthdayConfig(): BirthdayStatusResponse? =
        runCatching { BirthdayRepository(context).getStatus() }.getOrNull()

    suspend fun getUserData(): UserGameDataResponse? = withContext(Dispatchers.IO) {
        call("/user?deviceId=${encode(deviceId)}", null, UserGameDataResponse::class.java)
    }

    suspend fun getLeaderboard(page: Int = 1, type: String): MahiroLeaderboardResponse? = withContext(Dispatchers.IO) {
        call("/leaderboard?page=$page&type=${encode(type)}", null, MahiroLeaderboardResponse::class.java)
    }

    /** The names of the game's image files. */
    suspend fun getResourceList(): List<String> = withContext(Dispatchers.IO) {
        // A reply with success false counts the same as no reply.
        call("/resources", null, GameResourceResponse::class.java)?.takeIf { it.success }?.files ?: emptyList()
    }

    /** Downloads one file into filesDir/zxcg; a failed download leaves no file behind. */
    suspend fun downloadResource(name: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder().url("$baseUrl/resources/${encode(name)}").build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@runCatching false
                val bytes = response.body?.bytes() ?: return@runCatching false
                // The body goes to a ".part" file first and is renamed only after the whole write,
                // so the final name never holds a half-written file. The zxcg directory is not
                // created here; without it the write throws and the call answers false.
                val part = File(File(context.filesDir, "zxcg"), "$name.part")
                part.writeBytes(bytes)
                // The rename's own result is the call's answer.
                part.renameTo(File(part.parentFile, name))
            }
        }.getOrDefault(false)
    }

    /** Asks for the round's token. */
    suspend fun startGame(request: StartGameRequest): StartGameResponse? = withContext(Dispatchers.IO) {
        call("/start", request, StartGameResponse::class.java)
    }

    suspend fun submitScore(request: SubmitScoreRequest): SubmitScoreResponse? = withContext(Dispatchers.IO) {
        call("/submit", request, SubmitScoreResponse::class.java)
    }

    /**
     * URLEncoder encodes a space as "+", which only form bodies read as a space, so it is
     * rewritten to %20 for paths and queries. For example, "a b.png" becomes "a%20b.png".
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}

/** The host of the challenge's server; avatars given as paths are served from it too. */
const val MAHIRO_SERVER_HOST = "www.server.example"
