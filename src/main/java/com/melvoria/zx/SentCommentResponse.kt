/*
 * Bundles a sent SuggestionComment with the SuggestionContext it was posted under.
 */
package com.melvoria.zx

data class SentCommentResponse(val comment: SuggestionComment, val suggestion: SuggestionContext)
