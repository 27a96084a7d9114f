/*
 * Holds four required, non-null strings that are compared by value.
 */
package com.melvoria.zx

data class SuggestionReply(
    val id: String,
    val adminName: String,
    val content: String,
    val timestamp: String
)
