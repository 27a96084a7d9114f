package com.melvoria.zx

// 对战房间信息
data class BattleRoom(
    val id: String,
    val player1: BattlePlayer,
    val player2: BattlePlayer,
    val status: String,
    val createdAt: String,
    val startTime: String?,
    val duration: Int
)
