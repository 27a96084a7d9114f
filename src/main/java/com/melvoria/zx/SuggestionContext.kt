/*
 * Holds a required id and content; timestamp and user fields default to null.
 */
package com.melvoria.zx

data class SuggestionContext(
    val id: String,
    val content: String,
    val timestamp: String? = null,
    val userAvatar: String? = null,
    val userName: String? = null
)
