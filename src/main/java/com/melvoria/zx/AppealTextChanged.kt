/*
 * Text-field callback that stores each edit as the current appeal text.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class AppealTextChanged(
    private val appealText: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        appealText.value = it
    }
}
