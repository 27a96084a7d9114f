/*
 * A text-change callback that writes each new value straight into the post suggestion's content
 * state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PostSuggestionContentChange(
    private val contentState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        setPostSuggestionContent(contentState, value)
    }
}
