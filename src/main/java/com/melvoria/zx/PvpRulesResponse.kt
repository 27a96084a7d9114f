/*
 * Rules payload: an on/off flag and the rules text to show.
 */
package com.melvoria.zx

data class PvpRulesResponse(
    val enabled: Boolean,
    val content: String
)
