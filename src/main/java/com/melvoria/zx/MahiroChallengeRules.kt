package com.melvoria.zx

import kotlin.random.Random

/** The levels of the menu. */
val mahiroLevels: List<Int> = (1..10).toList()

/**
 * A level's tuning: later levels are shorter, with more icons and more kinds of target to find; a
 * cleared level adds its reward on top of the targets' scores.
 */
fun localLevelConfig(level: Int) = LocalLevelConfig(
    levelId = level,
    durationSeconds = (32 - level * 2).coerceAtLeast(12),
    targetTypesToFind = 1 + (level - 1) / 3,
    scoreReward = level * 50,
    totalIcons = 6 + level * 2,
    perTargetScore = 10,
)

/** The characters to find this round: [LocalLevelConfig.targetTypesToFind] of them, never all when there are others. */
fun pickTargetCharacters(characters: List<GameCharacter>, config: LocalLevelConfig, random: Random = Random): List<GameCharacter> =
    characters.shuffled(random).take(config.targetTypesToFind.coerceAtMost((characters.size - 1).coerceAtLeast(1)))
        .map { it.copy(isTarget = true) }

/** The icons on the field: two of each target character, the rest other characters, scattered at random. */
fun buildRoundTargets(characters: List<GameCharacter>, wanted: List<GameCharacter>, config: LocalLevelConfig, random: Random = Random): List<GameTarget> {
    // Matching is by id because the wanted entries are copies with isTarget set, so they no longer
    // equal the originals.
    val others = characters.filter { c -> wanted.none { it.id == c.id } }
    val correct = wanted.flatMap { listOf(it, it) }
    // At level 4, 14 icons minus 2 × 2 targets leaves 10 fillers, taken from others in turn. With
    // no others, the fillers repeat targets and so also count as correct.
    val fill = List((config.totalIcons - correct.size).coerceAtLeast(0)) { if (others.isEmpty()) wanted[it % wanted.size] else others[it % others.size] }
    // Each icon gets x in [0, 280), y in [0, 480) and a scale of 0.8 to 1.2. Its id is its place
    // after shuffling.
    return (correct + fill).shuffled(random).mapIndexed { i, character ->
        GameTarget("$i", character, random.nextFloat() * 280f, random.nextFloat() * 480f, 0.8f + random.nextFloat() * 0.4f,
            wanted.any { it.id == character.id })
    }
}

/** Scores one tap: a right one adds the level's score per target, a wrong one takes half of that, never below zero. */
fun tapScore(score: Int, target: GameTarget, config: LocalLevelConfig): Int =
    if (target.isCorrect) score + config.perTargetScore else (score - config.perTargetScore / 2).coerceAtLeast(0)

/** The round's final score: a cleared level adds its reward. */
fun finalScore(score: Int, config: LocalLevelConfig, isSuccess: Boolean): Int = if (isSuccess) score + config.scoreReward else score
