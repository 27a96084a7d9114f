package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Text-change handler that forwards a name only when it has 15 or fewer characters.
 */
internal class UserNameLengthFilter(private val name: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        // Longer input is dropped whole rather than cut down, so the previous name stays.
        if (it.length <= 15) setMyName(name, it)
    }
}
