/*
 * Input callback that stores a new name only at 10 chars or fewer and drops longer edits.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/** 只接受不超过 10 个字符的名字输入。 */
private class NameLengthFilter(
    private val inputName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= 10) {
            setInputName(inputName, it)
        }
    }
}
