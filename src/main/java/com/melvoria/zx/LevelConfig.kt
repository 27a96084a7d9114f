/*
 * Per-level settings: target and distractor counts, duration, and a speed value.
 */
package com.melvoria.zx

data class LevelConfig(
    val level: Int,
    val targetCount: Int,
    val duration: Int,
    val distractors: Int,
    val speed: Long
)
