/*
 * Confirm action of the leaderboard page-jump dialog, sharing its state holders with the dismiss
 * and input handlers.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class LeaderboardJumpConfirm(
    private val jumpPageText: MutableState<String>,
    private val totalPages: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val pageSize: Int,
    private val total: MutableState<Int>,
    private val page: MutableState<Int>,
    private val users: MutableState<List<OysterUser>>,
    private val showJumpDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Empty or non-numeric text gives null. A digit string too large for Int also gives null,
        // even though LeaderboardJumpInput stores only digits.
        val targetPage = jumpPageText.value.toIntOrNull()
        // Pages are 1-based: with totalPages 5, "3" loads page 3, while "0" or "6" only clears the
        // text.
        if (targetPage != null && targetPage in 1..totalPages.value) {
            voiceLeaderboardTabLoadLeaderboard(
                isLoading = isLoading,
                hasError = hasError,
                pageSize = pageSize,
                total = total,
                totalPages = totalPages,
                page = page,
                users = users,
                targetPage = targetPage,
            )
            // Only a valid page closes the dialog; an invalid entry leaves it open.
            showJumpDialog.value = false
        }
        // The field is emptied in both cases, so the next attempt starts blank.
        jumpPageText.value = ""
    }
}
