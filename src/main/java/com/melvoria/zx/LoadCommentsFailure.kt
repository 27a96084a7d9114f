/*
 * Suspend callback for a failed comment load that stores an error text built from the exception
 * message and clears both the loading and refreshing flags.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadCommentsFailure(
    private val exception: Exception,
    private val errorMessageState: MutableState<String?>,
    private val isLoadingState: MutableState<Boolean>,
    private val isRefreshingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null message is appended as the text null.
        errorMessageState.value = "加载失败: " + exception.message
        isLoadingState.value = false
        isRefreshingState.value = false
    }
}
