/*
 * Queries the update source with version "2.3" and copies the results into UI state. An update is
 * kept only when hasUpdate is true. An announcement is kept only when it is enabled and its
 * content hash differs from the one AnnouncementConfirmAction saved.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context

/**
 * 解析更新/公告并应用到 UI 状态，需在协程中调用
 */
internal suspend fun checkForUpdate(
    context: Context,
    updateInfo: MutableState<UpdateManager.UpdateInfo?>,
    announcement: MutableState<UpdateManager.Announcement?>
) {
    val result = UpdateManager.checkUpdate(UPDATE_URLS, "2.3")
    // A null result leaves both states unchanged, as does a missing or non-matching part.
    if (result != null) {
        // 处理更新信息
        if (result.updateInfo?.hasUpdate == true) {
            updateInfo.value = result.updateInfo
        }
        // 处理公告信息，检查是否已关闭
        if (result.announcement?.isEnabled == true) {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val dismissedAnnouncementHash = prefs.getInt("dismissed_announcement_hash", 0)
            if (result.announcement.content.hashCode() != dismissedAnnouncementHash) {
                announcement.value = result.announcement
            }
        }
    }
}
