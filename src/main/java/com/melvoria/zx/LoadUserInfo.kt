/*
 * Fetches the user's record from the current base URL. It copies the rank, title, title color and
 * server count into shared Compose state, and saves the count to preferences.
 */
package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun loadUserInfo(
    deviceId: String,
    context: Context,
    prefs: SharedPreferences,
    baseUrl: MutableState<String>,
    currentRank: MutableIntState,
    currentTitle: MutableState<String>,
    currentTitleColor: MutableState<String?>,
    serverCount: MutableIntState
) {
    // When the fetch yields null, every state value and preference is left unchanged.
    val userData = fetchUserData(baseUrl.value, deviceId, context)
    userData?.let {
        // A missing rank becomes 0, which means unranked.
        currentRank.intValue = it.rank ?: 0

        // A custom title only applies within the top 50; otherwise fall back to the regular title.
        val titleToSet = when {
            currentRank.intValue in 1..50 && !it.customTitle.isNullOrEmpty() -> it.customTitle
            !it.title.isNullOrEmpty() -> it.title
            else -> null
        }
        // A null choice keeps the previous title; for example, rank 51 with only a custom title
        // set.
        if (titleToSet != null) {
            currentTitle.value = titleToSet
        }
        if (it.titleColor != null) currentTitleColor.value = it.titleColor

        serverCount.intValue = it.count
        prefs.edit().putInt("server_count", serverCount.intValue).apply()
    }
}
