/*
 * Accepts typed text into the name state only while it is at most ten characters; longer edits are
 * dropped.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * 输入名字的校验与同步：仅接受不超过 10 个字符的输入。
 */
private class InputNameValidator(
    private val inputName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= 10) {
            inputName.value = it
        }
    }
}
