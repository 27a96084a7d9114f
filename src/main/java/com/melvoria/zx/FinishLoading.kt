package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Clears the loading flag; it touches nothing else. Callers must invoke it on every path or the
 * indicator stays on.
 */
private fun finishLoading(isLoading: MutableState<Boolean>) {
    isLoading.value = false
}
