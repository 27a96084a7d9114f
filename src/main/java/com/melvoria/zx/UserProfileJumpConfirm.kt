/*
 * Confirm action for the jump-to-page dialog. It parses the typed text, and when the text names an
 * existing page it loads that page and hides the dialog.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState

internal class UserProfileJumpConfirm(
    private val jumpPageText: MutableState<String>,
    private val totalPages: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val deviceId: String,
    private val sortType: MutableState<String>,
    private val userProfile: MutableState<UserProfile?>,
    private val currentList: MutableState<List<VoiceEntry>>,
    private val page: MutableState<Int>,
    private val showJumpDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Blank or non-numeric text such as "" or "abc" yields null, which skips the load.
        val pageNum = userProfileScreenJumpPageText(jumpPageText).toIntOrNull()
        // Only 1..totalPages inclusive is accepted; e.g. with 10 pages "10" loads, while "0" or
        // "11" is ignored and showJumpDialog stays true.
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
            setUserProfileScreenShowJumpDialog(showJumpDialog, false)
        }
        // Cleared on every confirm, valid or not, so a rejected entry leaves an empty field.
        setUserProfileScreenJumpPageText(jumpPageText, "")
    }
}
