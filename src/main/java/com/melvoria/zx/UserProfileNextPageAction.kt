package com.melvoria.zx

import H.g0_2
import android.content.Context

/**
 * Click handler for the next-page button; it does no bounds check of its own, so callers must keep
 * it disabled on the last page.
 */
internal class UserProfileNextPageAction(
    private val page: g0_2<Int>,
    private val isLoading: g0_2<Boolean>,
    private val context: Context,
    private val deviceId: String,
    private val sortType: g0_2<String>,
    private val userProfile: g0_2<UserProfile?>,
    private val currentList: g0_2<List<VoiceEntry>>,
    private val totalPages: g0_2<Int>,
) : Function0<Unit> {
    /**
     * The target is computed when clicked, e.g. on page 3 of 5 it loads page 4.
     */
    override fun invoke(): Unit = userProfileScreenLoadList(
        isLoading = isLoading,
        context = context,
        deviceId = deviceId,
        sortType = sortType,
        userProfile = userProfile,
        currentList = currentList,
        page = page,
        totalPages = totalPages,
        targetPage = userProfileScreenPage(page) + 1
    )
}
