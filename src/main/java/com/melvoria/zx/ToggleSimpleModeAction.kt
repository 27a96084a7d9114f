/*
 * Flips the shared simple-mode flag by reading its current value and writing back the opposite.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/** 切换简单模式开关。 */
internal class ToggleSimpleModeAction(
    private val isSimpleMode: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSimpleMode.value = !isSimpleMode.value
    }
}
