/*
 * Suspends while the repository cancels the current PvP match; it returns nothing.
 */
package com.melvoria.zx

internal suspend fun cancelPvpMatch(
    repository: PvpRepository
) {
    repository.cancelMatch()
}
