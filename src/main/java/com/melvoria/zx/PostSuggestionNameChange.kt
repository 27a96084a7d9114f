/*
 * A name-change callback that stores a value only if it has at most 10 characters; longer input is
 * ignored, so the old name stays.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PostSuggestionNameChange(
    private val nameState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.length <= 10) setPostSuggestionName(nameState, value)
    }
}
