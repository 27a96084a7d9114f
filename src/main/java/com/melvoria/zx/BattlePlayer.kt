package com.melvoria.zx

// 对战玩家信息
data class BattlePlayer(
    val deviceId: String,
    val name: String,
    val avatar: String?,
    val score: Int,
    val ready: Boolean
)
