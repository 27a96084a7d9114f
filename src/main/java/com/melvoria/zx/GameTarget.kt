/*
 * One placed target: its character, position, scale, and whether it is sought.
 */
package com.melvoria.zx

data class GameTarget(
    val id: String,
    val character: GameCharacter,
    val x: Float,
    val y: Float,
    val scale: Float,
    val isCorrect: Boolean // 标记是否是要找的靶子
)
