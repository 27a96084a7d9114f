/*
 * Singleton factory that returns a fresh MutableState<Boolean> on each call, starting as false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProfileSetupDialogStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
