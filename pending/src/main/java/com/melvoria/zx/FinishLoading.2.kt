package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Clears the loading flag; callers must invoke it on every path or the indicator stays on.
 */
private suspend fun finishLoading(isLoading: MutableState<Boolean>) {
    isLoading.value = false
}
