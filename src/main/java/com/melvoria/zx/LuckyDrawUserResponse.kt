/*
 * Pairs one lucky-draw user with that user's list of draw records.
 */
package com.melvoria.zx

data class LuckyDrawUserResponse(
    val user: LuckyDrawUser,
    val draws: List<LuckyDrawRecord>
)
