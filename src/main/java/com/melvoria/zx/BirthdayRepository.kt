package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 生日会远端 API：以设备 ID 绑定资料。
 */
class BirthdayRepository(private val context: Context) {
    private val client = OkHttpClient()
    private val gson = Gson()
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
}
