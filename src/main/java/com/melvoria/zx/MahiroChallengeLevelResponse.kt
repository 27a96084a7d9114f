/*
 * Carries a success flag, a level's configuration and its characters.
 */
package com.melvoria.zx

data class MahiroChallengeLevelResponse(
    val success: Boolean,
    val level: LevelConfig,
    val characters: List<GameCharacter>
)
