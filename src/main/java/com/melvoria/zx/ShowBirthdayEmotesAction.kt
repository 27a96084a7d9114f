/*
 * Invoking this callback sets showBirthdayEmotes to true; it never resets the flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowBirthdayEmotesAction(
    @JvmField
    val showBirthdayEmotes: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        this.showBirthdayEmotes.value = true
    }
}
