/*
 * Next-page callback that asks userProfileScreenLoadList for the page after the current one,
 * passing through all the screen state it was built with.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState

internal class UserProfileNextPageAction(
    private val page: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val deviceId: String,
    private val sortType: MutableState<String>,
    private val userProfile: MutableState<UserProfile?>,
    private val currentList: MutableState<List<VoiceEntry>>,
    private val totalPages: MutableState<Int>,
) : Function0<Unit> {
    /**
     * targetPage is computed when the callback runs, e.g. page 3 gives 4. No upper bound is
     * checked here; PaginationItem enables the button only while page < totalPages.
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
