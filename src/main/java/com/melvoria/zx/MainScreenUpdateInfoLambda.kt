/*
 * Dismiss action that clears the shared update info by setting it to null.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class MainScreenUpdateInfoLambda(
    private val updateInfo: MutableState<UpdateManager.UpdateInfo?>,
) : () -> Unit {
    override fun invoke() {
        updateInfo.value = null
    }
}
