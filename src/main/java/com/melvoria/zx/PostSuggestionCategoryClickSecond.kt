/*
 * A second click callback that writes its held key into the post suggestion's category state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PostSuggestionCategoryClickSecond(
    private val key: String,
    private val categoryState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setPostSuggestionCategory(categoryState, key)
    }
}
