/*
 * Invoking this callback sets showMyAppeals to true; it never resets the flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowMyAppealsAction(
    @JvmField
    val showMyAppeals: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        this.showMyAppeals.value = true
    }
}
