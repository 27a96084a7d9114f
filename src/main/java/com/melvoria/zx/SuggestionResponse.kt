/*
 * Holds a list of Suggestion items with the page, total and totalPages integers.
 */
package com.melvoria.zx

data class SuggestionResponse(
    val items: List<Suggestion>,
    val total: Int,
    val page: Int,
    val totalPages: Int
)
