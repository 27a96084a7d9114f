/*
 * Moves a shared page state back by one each time it is invoked, never below page 1.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class BlackRoomDialogPrevPage(
    private val currentPage: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        if (currentPage.value > 1) currentPage.value = currentPage.value - 1
    }
}
