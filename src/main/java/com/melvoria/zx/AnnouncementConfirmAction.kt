/*
 * Marks the shown announcement as permanently dismissed by saving its content hash, then hides it
 * for this session.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context

/** 记录当前公告，并今后不再提示该内容 */
internal class AnnouncementConfirmAction(
    private val context: Context,
    private val announcementDelegate: MutableState<UpdateManager.Announcement?>
) : () -> Unit {
    override fun invoke() {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Throws if no announcement is set. checkForUpdate compares against this same hash, so
        // edited content shows again.
        prefs.edit()
            .putInt("dismissed_announcement_hash", announcementDelegate.value!!.content.hashCode())
            .apply()
        announcementDelegate.value = null
    }
}
