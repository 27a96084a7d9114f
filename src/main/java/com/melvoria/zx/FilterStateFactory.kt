/*
 * Singleton factory that returns a fresh MutableState on each call, starting at "newest".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FilterStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("newest")
}
