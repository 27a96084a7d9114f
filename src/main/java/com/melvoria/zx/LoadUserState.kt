/*
 * Loads the user's profile at startup from the server, falling back to locally saved data. After a
 * successful fetch, the server values replace local state, pending clicks reset to zero, and
 * everything is written to prefs. With no server data and no saved name, the name dialog is
 * requested. With a saved name, the user is registered again with the stored avatar, and the fetch
 * is retried once.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUserState(
    deviceId: String,
    context: Context,
    prefs: SharedPreferences,
    savedName: String?,
    baseUrl: MutableState<String>,
    currentName: MutableState<String>,
    currentAvatar: MutableState<String?>,
    serverCount: MutableIntState,
    unsyncedClicks: MutableIntState,
    currentRank: MutableIntState,
    currentTitle: MutableState<String>,
    currentTitleColor: MutableState<String?>,
    showNameDialog: MutableState<Boolean>
) {
    val userData = fetchUserData(getBaseUrl(baseUrl), deviceId, context)
    if (userData != null) {
        setCurrentName(currentName, userData.name)
        setCurrentAvatar(currentAvatar, userData.avatar)
        // The server count is taken as is, even when lower than the local one, unlike
        // applyUserInfo, which only raises it.
        setServerCount(serverCount, userData.count)
        // Pending clicks are set to 0, and that 0 is what gets saved under unsynced_clicks below.
        setUnsyncedClicks(unsyncedClicks, 0)
        setCurrentRank(currentRank, userData.rank ?: 0)
        val customTitle = userData.customTitle
        // A custom title is shown only within the top 50 ranks; a missing rank becomes 0
        // (unranked), which does not qualify.
        if (getCurrentRank(currentRank) in 1..50 && !customTitle.isNullOrEmpty()) {
            setCurrentTitle(currentTitle, customTitle)
        } else {
            setCurrentTitle(currentTitle, userData.title ?: "")
        }
        setCurrentTitleColor(currentTitleColor, userData.titleColor)
        prefs.edit()
            .putString("user_name", userData.name)
            .putString("user_avatar", userData.avatar)
            .putInt("server_count", getServerCount(serverCount))
            .putInt("unsynced_clicks", getUnsyncedClicks(unsyncedClicks))
            .apply()
    } else if (savedName == null) {
        setShowNameDialog(showNameDialog, true)
    } else {
        setCurrentName(currentName, savedName)
        setCurrentAvatar(currentAvatar, prefs.getString("user_avatar", null))
        val avatar = getCurrentAvatar(currentAvatar)
        val success = registerUser(getBaseUrl(baseUrl), deviceId, savedName, avatar)
        if (success != null) {
            // Switches to the main thread without doing any work there
            withContext(Dispatchers.Main) {}
        }
        // The retry runs whether registration returned null or not. If it fails too, rank, title
        // and count keep their earlier values, while name and avatar come from prefs.
        val retryData = fetchUserData(getBaseUrl(baseUrl), deviceId, context)
        retryData?.let {
            setCurrentRank(currentRank, it.rank ?: 0)
            val retryCustomTitle = it.customTitle
            if (getCurrentRank(currentRank) in 1..50 && !retryCustomTitle.isNullOrEmpty()) {
                setCurrentTitle(currentTitle, retryCustomTitle)
            } else {
                setCurrentTitle(currentTitle, it.title ?: "")
            }
            setCurrentTitleColor(currentTitleColor, it.titleColor)
            setServerCount(serverCount, it.count)
            prefs.edit().putInt("server_count", getServerCount(serverCount)).apply()
        }
    }
}
