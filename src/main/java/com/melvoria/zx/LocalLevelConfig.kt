/*
 * Local level settings: duration in seconds, targets to find, icon count and score rewards.
 */
package com.melvoria.zx

data class LocalLevelConfig(
    val levelId: Int,
    val durationSeconds: Int,
    val targetTypesToFind: Int,
    val scoreReward: Int,
    val totalIcons: Int,       // 场上总屏幕物品图标数
    val perTargetScore: Int    // 每找对一个目标增加的分数
)
