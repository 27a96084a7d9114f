/*
 * Profile jump field handler that keeps only digit characters, so pasted "p3" is stored as "3".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class UserProfileJumpInput(
    private val jumpPageText: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        jumpPageText.value = it.filter { ch -> ch.isDigit() }
    }
}
