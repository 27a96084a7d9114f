/*
 * Pairs a received comment with the suggestion it belongs to.
 */
package com.melvoria.zx

data class ReceivedCommentResponse(
    val comment: SuggestionComment,
    val suggestion: SuggestionContext
)
