/*
 * Draws the current user's contest summary card and lets the user refresh their rank or open name
 * editing. Content reads the MutableState handles given at construction, so the card redraws when
 * any of them changes, wherever the change is made. The refresh button starts a coroutine in the
 * given scope that fetches the current leaderboard page and writes it into the shared state. If
 * this device appears on that page, the coroutine also syncs the local count, recomputes the rank
 * and caches it in prefs. Because loadJob and isLoadingLeaderboard are shared with the caller, a
 * new refresh can cancel a running one, and the loading flag shows whether a load is in progress.
 */
package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the state and services one summary card needs. Every MutableState and MutableIntState
 * field is a handle owned by the caller, so writes made here, as in the refresh, change the
 * caller's state too. localCount is a plain Int fixed for this instance, so a new count shows only
 * when a new instance is built.
 */
internal class ContestItemContent(

    val currentAvatar: MutableState<String?>,
    val localCount: Int,
    val currentName: MutableState<String>,
    val currentRank: MutableIntState,
    val currentTitle: MutableState<String>,
    val currentTitleColor: MutableState<String?>,
    val context: Context,
    val currentPage: MutableIntState,
    val scope: CoroutineScope,
    val loadJob: MutableState<Job?>,
    val isLoadingLeaderboard: MutableState<Boolean>,
    val baseUrl: MutableState<String>,
    val leaderboard: MutableState<List<LeaderboardEntry>>,
    val totalPages: MutableIntState,
    val deviceId: String,
    val overtakeMessage: MutableState<String?>,
    val prefs: SharedPreferences,
    val serverCount: MutableIntState,
    val showNameDialog: MutableState<Boolean>,
) {
    /**
     * Emits the card followed by a spacer. Each state value read here subscribes this call to
     * recomposition when that value changes.
     */
    @Composable
    fun Content() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = ComposeColor.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Row(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(currentAvatar.value, Modifier.size(60.dp))
                    Spacer(Modifier.width(16.dp))
                    Column {
                        // Only an empty name falls back to the placeholder; a name made only of
                        // spaces is not empty and is shown as it is.
                        Text(
                            text = currentName.value.takeIf { name -> name.isNotEmpty() } ?: "未命名",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = "当前牡蛎数: ${localCount}",
                            color = ComposeColor(0xFFFF9800),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // A rank of zero or below counts as not yet known, so the placeholder text
                        // shows until a positive rank arrives.
                        Text(
                            text = if (currentRank.intValue > 0) "当前排名: 第 ${currentRank.intValue} 名" else "当前排名: 计算中...",
                            color = ComposeColor(0xFF1976D2),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // 个性称号
                        if (currentTitle.value.isNotEmpty()) {
                            Spacer(Modifier.height(4.dp))
                            // 解析颜色，如果失败用默认紫色
                            val color = try {
                                currentTitleColor.value?.let { colorHex ->
                                    ComposeColor(Color.parseColor(colorHex))
                                }
                            } catch (_: Exception) {
                                null
                            }
                            Text(
                                text = "当前称号: ${currentTitle.value}",
                                color = color ?: ComposeColor(0xFFBA68C8), // 紫色默认
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // The refresh button appears only for ranks above 10. Rank 10 or better, and
                    // rank 0 while the rank is unknown, show only the edit button.
                    if (currentRank.intValue > 10) {
                        // Each tap cancels the job held in loadJob and stores the new one, so only
                        // the latest refresh started here keeps running.
                        IconButton(
                            onClick = {
                                // 如果正在加载，先取消旧的
                                loadJob.value?.cancel()
                                loadJob.value = scope.launch {
                                    // 强制刷新当前页排行榜
                                    isLoadingLeaderboard.value = true
                                    // The loading flag is set before this try, and the finally
                                    // below always resets it, whether the load succeeds, fails or
                                    // is cancelled.
                                    try {
                                        // 1. 先执行加载逻辑
                                        val response = ApiClient.getLocalService(baseUrl.value).getLeaderboard(page = currentPage.intValue)
                                        // An empty page changes nothing: leaderboard and
                                        // totalPages keep their old values, and only the loading
                                        // flag is reset.
                                        if (response.leaderboard.isNotEmpty()) {
                                            // 2. 处理 UI 更新
                                            leaderboard.value = response.leaderboard
                                            totalPages.intValue = response.totalPages

                                            // 3. 检查是否存在自己
                                            val myData = response.leaderboard.find { entry -> entry.deviceId == deviceId }
                                            // The local count is first overwritten with the
                                            // server's count. getMyRank is then called with
                                            // useCache = false, and the second element of its
                                            // result becomes the shown rank.
                                            myData?.let { serverData ->
                                                OysterLocalDb(context).setCount(deviceId, serverData.oysterCount)
                                                // 重新计算排名
                                                val result = OysterRepository.getMyRank(context, baseUrl.value, useCache = false)
                                                val actualRank = result.second
                                                currentRank.intValue = actualRank
                                                // Only a positive rank no greater than serverCount
                                                // is cached. With serverCount 50, rank 50 is saved
                                                // but rank 51 is not, and with serverCount 0 nothing
                                                // is saved. currentRank is updated in every case.
                                                if (actualRank > 0 && actualRank <= serverCount.intValue) {
                                                    // commit = true writes before returning. The rank
                                                    // and its timestamp go in one edit under keys that
                                                    // include deviceId, so each device keeps its own
                                                    // paired entry.
                                                    prefs.edit(commit = true) {
                                                        putInt("rank_$deviceId", actualRank)
                                                            .putLong(
                                                                "rank_time_$deviceId",
                                                                System.currentTimeMillis()
                                                            )
                                                    }
                                                }
                                                // The message stays for one second and is then
                                                // cleared, also when a new refresh cancels this one.
                                                overtakeMessage.value = "🔄 正在更新数据..."
                                                try { delay(1000) } finally { overtakeMessage.value = null }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Failures are only logged; the user sees no error and the
                                        // previous data remains. A cancellation is no failure.
                                        if (e is CancellationException) throw e
                                        // The exception is passed along with the message, so its
                                        // stack trace appears under the ContestScreen tag.
                                        Log.e("ContestScreen", "刷新排行榜失败: ${e.message}", e)
                                    } finally {
                                        // 确保锁一定会被释放
                                        isLoadingLeaderboard.value = false
                                    }
                                }
                            }
                        ) {
                            Icon(Icons.Default.Refresh, contentDescription = "刷新排名")
                        }
                    }
                    // 修改名字按钮
                    IconButton(
                        onClick = {
                            showNameDialog.value = true
                        }
                    ) {
                        // The edit button only sets showNameDialog to true; it never clears the
                        // flag and is shown at any rank.
                        Text("编辑", fontSize = 14.sp)
                    }
                }
            }
        }
        // This spacer lies outside the card and adds 8 dp below it in whatever layout calls
        // Content.
        Spacer(Modifier.height(8.dp))
    }

}
