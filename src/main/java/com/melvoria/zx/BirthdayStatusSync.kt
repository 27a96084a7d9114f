/*
 * Fetches the birthday status and caches it in preferences as JSON. If anything in the try block
 * throws, it uses a fixed preparation state instead. Either result then reorders the categories on
 * the main thread.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉取生日状态并持久化到 SharedPreferences
 * 拉取失败时降级为 preparation 状态
 */
internal suspend fun syncBirthdayStatus(
    birthdayRepo: BirthdayRepository,
    birthdayStatusGson: com.google.gson.Gson,
    prefs: android.content.SharedPreferences,
    categories: MutableState<List<CategoryItem>>
) {
    // 拉取成功时更新缓存并使用该 response；失败时不覆盖旧缓存
    val response: BirthdayStatusResponse = try {
        val resp = birthdayRepo.getStatus()
        prefs.edit().putString("birthday_last_status", birthdayStatusGson.toJson(resp)).apply()
        resp
    } catch (e: Exception) {
        // This fallback is never written to preferences. It uses the current time as serverTime,
        // zero stats and all flags false.
        BirthdayStatusResponse(
            serverTime = System.currentTimeMillis().toString(),
            state = "preparation",
            null,
            BirthdayStats(0, 0),
            false,
            false,
            false,
            false,
            false,
            false,
            false
        )
    }

    // 切回主线程更新 UI 状态
    withContext(Dispatchers.Main) {
        applyCategoryOrder(response, categories)
    }
}
