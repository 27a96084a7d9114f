/*
 * A click callback that stores its fixed key as the post suggestion's selected category.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PostSuggestionCategoryClick(
    private val key: String,
    private val categoryState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setPostSuggestionCategory(categoryState, key)
    }
}
