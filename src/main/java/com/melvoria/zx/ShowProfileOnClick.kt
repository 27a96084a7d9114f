/*
 * Click callback passing true to setPreparationShowProfileDialog for the showProfile flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowProfileOnClick(private val showProfile: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() { setPreparationShowProfileDialog(showProfile, true) }
}
