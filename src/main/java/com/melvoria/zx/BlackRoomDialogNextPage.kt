/*
 * Moves a shared page state forward by one each time it is invoked, stopping at totalPages.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class BlackRoomDialogNextPage(
    private val totalPages: Int,
    private val currentPage: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        if (currentPage.value < totalPages) currentPage.value = currentPage.value + 1
    }
}
