/*
 * Jumps the leaderboard to the page that holds the user's current rank, with ten ranks per page
 * and pages counted from one. All shared state holders are passed unchanged to loadLeaderboard
 * along with the target page, and a short toast names that page. If the user is already on that
 * page, nothing happens.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// 跳转到自己排名所在的页：页号 = (rank-1)/10 + 1，与当前页不同时加载该页并 Toast 提示。
internal class JumpToPageAction(
    private val context: android.content.Context,
    private val currentRank: MutableIntState,
    private val currentPage: MutableIntState,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val loadJob: MutableState<kotlinx.coroutines.Job?>,
    private val isLoadingLeaderboard: MutableState<Boolean>,
    private val baseUrl: MutableState<String>,
    private val leaderboard: MutableState<List<LeaderboardEntry>>,
    private val totalPages: MutableIntState,
    private val deviceId: String,
    private val currentName: MutableState<String>,
    private val currentAvatar: MutableState<String?>,
    private val currentTitle: MutableState<String>,
    private val currentTitleColor: MutableState<String?>,
    private val overtakeMessage: MutableState<String?>,
    private val prefs: android.content.SharedPreferences,
    private val serverCount: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Integer division truncates, so rank 10 gives page 1 and rank 25 gives 24/10+1 = 3. Rank
        // 0 gives -1/10 = 0, which also lands on page 1.
        val targetPage = (currentRank.intValue - 1) / 10 + 1
        if (targetPage != currentPage.intValue) {
            loadLeaderboard(scope, loadJob, context, isLoadingLeaderboard, baseUrl, leaderboard,
                currentPage, totalPages, deviceId, currentName, currentAvatar, currentRank, currentTitle,
                currentTitleColor, overtakeMessage, prefs, serverCount, targetPage)
            android.widget.Toast.makeText(context, "跳转到第 $targetPage 页", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
