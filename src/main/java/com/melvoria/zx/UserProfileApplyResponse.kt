/*
 * Suspend block that copies a fetched ProfileResponse into profile screen state: user, entry list,
 * page and total pages. All four come from the same response, so the page numbers match the list
 * shown.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class UserProfileApplyResponse(
    private val response: ProfileResponse,
    private val userProfile: MutableState<UserProfile?>,
    private val currentList: MutableState<List<VoiceEntry>>,
    private val page: MutableState<Int>,
    private val totalPages: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        userProfile.value = response.user
        currentList.value = response.items
        page.value = response.page
        totalPages.value = response.totalPages
    }
}
