/*
 * Confirms the page-jump dialog. It parses the typed page and checks it against the current page
 * count. On success it hands that page to loadLeaderboard, with all the shared leaderboard and
 * user state, then closes the dialog. Most fields are held only to forward them to that call.
 */
package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class JumpPageAction(
    private val context: Context,
    private val jumpPageInput: MutableState<String>,
    private val totalPages: MutableIntState,
    private val scope: CoroutineScope,
    private val loadJob: MutableState<Job?>,
    private val isLoadingLeaderboard: MutableState<Boolean>,
    private val baseUrl: MutableState<String>,
    private val leaderboard: MutableState<List<LeaderboardEntry>>,
    private val currentPage: MutableIntState,
    private val deviceId: String,
    private val currentName: MutableState<String>,
    private val currentAvatar: MutableState<String?>,
    private val currentRank: MutableIntState,
    private val currentTitle: MutableState<String>,
    private val currentTitleColor: MutableState<String?>,
    private val overtakeMessage: MutableState<String?>,
    private val prefs: SharedPreferences,
    private val serverCount: MutableIntState,
    private val showJumpDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val page = jumpPageInput.value.toIntOrNull()
        // The range is read on each call. With totalPages at 5, an input of "7" or "0" fails. With
        // totalPages at 0, the range 1..0 is empty and every page fails.
        if (page != null && page in 1..totalPages.intValue) {
            loadLeaderboard(scope, loadJob, context, isLoadingLeaderboard, baseUrl, leaderboard, currentPage, totalPages, deviceId, currentName, currentAvatar, currentRank, currentTitle, currentTitleColor, overtakeMessage, prefs, serverCount, page)
            showJumpDialog.value = false
        } else {
            // Invalid input leaves the dialog open so the page can be corrected.
            Toast.makeText(context, "请输入有效的页码", Toast.LENGTH_SHORT).show()
        }
    }
}
