/*
 * PVP summary with a hasPlayed flag plus nullable record, rate, score, tier, profile and untyped
 * history fields.
 */
package com.melvoria.zx

data class UserPvpDataResponse(
    val hasPlayed: Boolean,
    val wins: Int?,
    val losses: Int?,
    val draws: Int?,
    val winRate: Int?,
    val totalScore: Int?,
    val tier: String?,
    val pvpProfile: BattleOpponent?, // 复用 BattleOpponent
    val recentHistory: List<Any>?
)
