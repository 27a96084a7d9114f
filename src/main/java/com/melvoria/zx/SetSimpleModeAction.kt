/*
 * Writes the given value into the shared simple-mode state, whatever its current value is.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/** 设置简单模式（显式）。 */
internal class SetSimpleModeAction(
    private val isSimpleMode: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isSimpleMode.value = value
    }
}
