/*
 * Only hasPlayed is non-null; every other field may be null.
 */
package com.melvoria.zx

/**
 * Callers must pass bestScore, bestLevel, totalPlays and recentHistory, since they have no
 * defaults.
 */
data class UserGameDataResponse(
    val hasPlayed: Boolean,
    val bestScore: Int?,
    val bestLevel: Int?,
    val totalPlays: Int?,
    val successCount: Int? = 0,
    val failCount: Int? = 0,
    val totalScore: Int? = 0,
    val levelPlays: Map<String, Int>? = emptyMap(),
    val avatar: String? = null,
    val recentHistory: List<Any>?
)
