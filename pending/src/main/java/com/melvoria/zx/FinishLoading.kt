package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Clears the loading flag; it touches nothing else.
 */
private fun finishLoading(isLoading: MutableState<Boolean>) {
    setIsLoading(isLoading, false)
}
