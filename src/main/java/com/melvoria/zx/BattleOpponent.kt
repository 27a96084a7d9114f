package com.melvoria.zx

// 对战对手
data class BattleOpponent(
    val name: String,
    val avatar: String?
)
