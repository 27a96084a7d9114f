package com.melvoria.zx

import H.g0_2
import android.content.Context

/**
 * Confirms the jump dialog: loads the typed page when it is within range, otherwise leaves the
 * dialog open.
 */
internal class UserProfileJumpConfirm(
    private val jumpPageText: g0_2<String>,
    private val totalPages: g0_2<Int>,
    private val isLoading: g0_2<Boolean>,
    private val context: Context,
    private val deviceId: String,
    private val sortType: g0_2<String>,
    private val userProfile: g0_2<UserProfile?>,
    private val currentList: g0_2<List<VoiceEntry>>,
    private val page: g0_2<Int>,
    private val showJumpDialog: g0_2<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Non-numeric or empty text gives null rather than throwing.
        val pageNum = userProfileScreenJumpPageText(jumpPageText).toIntOrNull()
        // Accepts 1 through total inclusive, e.g. with 5 pages "5" loads and "0" or "6" are
        // ignored.
        if (pageNum != null && pageNum in 1..userProfileScreenTotalPages(totalPages)) {
            userProfileScreenLoadList(
                isLoading = isLoading,
                context = context,
                deviceId = deviceId,
                sortType = sortType,
                userProfile = userProfile,
                currentList = currentList,
                page = page,
                totalPages = totalPages,
                targetPage = pageNum
            )
            // The dialog closes only after a valid jump, so an invalid entry can be retyped.
            setUserProfileScreenShowJumpDialog(showJumpDialog, false)
        }
        // The text is cleared on every confirm, valid or not.
        setUserProfileScreenJumpPageText(jumpPageText, "")
    }
}
