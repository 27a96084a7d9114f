/*
 * A click callback that clears the attached media: the type becomes "none", and the data and name
 * become null.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class PostSuggestionClearMedia(
    private val mediaTypeState: MutableState<String>,
    private val mediaDataState: MutableState<String?>,
    private val mediaNameState: MutableState<String?>,
) : () -> Unit {
    /**
     * All three are cleared together so that no stale name or data stays behind once the type
     * reads "none".
     */
    override fun invoke() {
        setPostSuggestionMediaType(mediaTypeState, "none")
        setPostSuggestionMediaData(mediaDataState, null)
        setPostSuggestionMediaName(mediaNameState, null)
    }
}
