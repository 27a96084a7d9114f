/*
 * Clears the shown announcement without saving anything, so a later update check can show it
 * again.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/** 仅关闭当前会话的公告显示（不写入「不再提示」） */
internal class AnnouncementDismissAction(
    private val announcementDelegate: MutableState<UpdateManager.Announcement?>
) : () -> Unit {
    override fun invoke() {
        announcementDelegate.value = null
    }
}
