/*
 * Finds this device's leaderboard rank and then loads the page that holds it. A blocking GET keyed
 * by the Android ID returns JSON, and its myRank picks the branch. A positive rank becomes a page
 * number that is passed, on the main dispatcher, to fetchLeaderboardPage along with the shared
 * state. Otherwise a toast says the user is unranked, and any exception is only printed.
 */
package com.melvoria.zx

import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

internal suspend fun loadMyRankPage(
    context: android.content.Context,
    pageSize: Int,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    total: MutableState<Int>,
    totalPages: MutableState<Int>,
    page: MutableState<Int>,
    users: MutableState<List<VoiceLeaderboardUser>>
) {
    try {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
        
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        
        // 先获取我的排名
        val request = Request.Builder()
            .url("https://www.voiceapp.example/api/voice/leaderboard?deviceId=$deviceId&findMyRank=true")
            .build()
        // execute blocks until the response arrives, and only the UI steps switch to Main, so
        // callers should run this off the main thread.
        val response = client.newCall(request).execute()
        // A missing body becomes an empty object, so myRank reads as 0 and the toast branch runs.
        val jsonStr = response.body?.string() ?: "{}"
        val json = org.json.JSONObject(jsonStr)
        val myRank = json.optInt("myRank", 0)
        
        if (myRank > 0) {
            // This maps a 1-based rank to a 1-based page: with pageSize 20, rank 45 gives (44 /
            // 20) + 1 = 3, the page of ranks 41 to 60.
            val targetPage = ((myRank - 1) / pageSize) + 1
            withContext(Dispatchers.Main) {
                fetchLeaderboardPage(targetPage, isLoading, hasError, pageSize, total, totalPages, page, users)
            }
        } else {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "您还未上榜", Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
