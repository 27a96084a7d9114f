/*
 * Builds the click handler that saves a new server address from the settings dialog. When invoked
 * with non-blank input, it stores the address in state and prefs, closes the dialog, reloads the
 * leaderboard from page 1, and shows a confirmation toast. Blank input does nothing.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun saveBaseUrlAction(
    prefs: SharedPreferences,
    context: Context,
    inputUrl: MutableState<String>,
    baseUrl: MutableState<String>,
    showSettingsDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    loadJob: MutableState<Job?>,
    isLoadingLeaderboard: MutableState<Boolean>,
    leaderboard: MutableState<List<LeaderboardEntry>>,
    currentPage: MutableIntState,
    totalPages: MutableIntState,
    deviceId: String,
    currentName: MutableState<String>,
    currentAvatar: MutableState<String?>,
    currentRank: MutableIntState,
    currentTitle: MutableState<String>,
    currentTitleColor: MutableState<String?>,
    overtakeMessage: MutableState<String?>,
    serverCount: MutableIntState
): () -> Unit = {
    if (!getInputUrl(inputUrl).isBlank()) {
        // baseUrl is updated before loadLeaderboard is called, so the reload targets the new
        // address. Only blank input is rejected, so text with surrounding spaces is stored as
        // typed.
        setBaseUrl(baseUrl, getInputUrl(inputUrl))
        prefs.edit().putString("base_url", getInputUrl(inputUrl)).apply()
        setShowSettingsDialog(showSettingsDialog, false)
        // Every piece of user state is passed along because the reload also refreshes the user's
        // own rank, title and count, not just the list.
        loadLeaderboard(
            scope = scope,
            loadJob = loadJob,
            context = context,
            baseUrl = baseUrl,
            leaderboard = leaderboard,
            currentPage = currentPage,
            totalPages = totalPages,
            deviceId = deviceId,
            currentName = currentName,
            currentAvatar = currentAvatar,
            currentRank = currentRank,
            currentTitle = currentTitle,
            currentTitleColor = currentTitleColor,
            overtakeMessage = overtakeMessage,
            prefs = prefs,
            serverCount = serverCount,
            isLoadingLeaderboard = isLoadingLeaderboard,
            page = 1
        )
        Toast.makeText(context, "地址已更新", Toast.LENGTH_SHORT).show()
    }
}
