package com.melvoria.zx

// 对战统计
data class BattleStats(
    val wins: Int,
    val losses: Int,
    val draws: Int,
    val totalScore: Int,
    val scoreChange: Int?,
    val reason: String?,
    val playedAt: String
)
