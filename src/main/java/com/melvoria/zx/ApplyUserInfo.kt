/*
 * Refreshes the user's rank, title, title colour and click count from a fresh server fetch, and
 * sets a message when the rank moved relative to oldRank, which the caller passes in. If the fetch
 * returns null, nothing changes.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.SharedPreferences

internal suspend fun applyUserInfo(
    deviceId: String,
    context: Context,
    prefs: SharedPreferences,
    oldRank: Int,
    baseUrl: MutableState<String>,
    currentRank: MutableIntState,
    currentTitle: MutableState<String>,
    currentTitleColor: MutableState<String?>,
    serverCount: MutableIntState,
    overtakeMessage: MutableState<String?>
) {
    val userData = fetchUserData(getBaseUrl(baseUrl), deviceId, context)
    if (userData != null) {
        val newRank = userData.rank ?: 0
        setCurrentRank(currentRank, newRank)
        val customTitle = userData.customTitle
        if (getCurrentRank(currentRank) in 1..50 && !customTitle.isNullOrEmpty()) {
            setCurrentTitle(currentTitle, customTitle)
        } else {
            setCurrentTitle(currentTitle, userData.title ?: "")
        }
        setCurrentTitleColor(currentTitleColor, userData.titleColor)
        // The count only rises here: a server value of 90 against a local 120 is ignored and
        // nothing is saved.
        if (userData.count > getServerCount(serverCount)) {
            setServerCount(serverCount, userData.count)
            prefs.edit().putInt("server_count", getServerCount(serverCount)).apply()
        }
        // Smaller numbers are better ranks, so 5 after 8 is a rise. Equal ranks, or 0 (unranked)
        // on either side, set no message and leave any earlier one in place.
        if (oldRank > 0 && newRank > 0 && newRank < oldRank) {
            setOvertakeMessage(overtakeMessage, "排名上升至第 $newRank 名!")
        } else if (oldRank > 0 && newRank > 0 && newRank > oldRank) {
            setOvertakeMessage(overtakeMessage, "排名下降至第 $newRank 名")
        }
    }
}
