package com.melvoria.zx

// 数据模型

// 游戏角色数据类
data class GameCharacter(
    val id: String,
    val name: String,
    val isTarget: Boolean,
    val image: String
)
