/*
 * Invoking this callback sets showBlackRoom to true; it never resets the flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowBlackRoomAction(
    @JvmField
    val showBlackRoom: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        this.showBlackRoom.value = true
    }
}
