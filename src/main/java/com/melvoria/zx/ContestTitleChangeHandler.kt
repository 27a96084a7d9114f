/*
 * Title change callback that drops every edit while the title is locked, leaving inputTitle
 * unchanged.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ContestTitleChangeHandler(
    private val canEditTitle: Boolean,
    private val inputTitle: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (canEditTitle) {
            setInputTitle(inputTitle, it)
        }
    }
}
