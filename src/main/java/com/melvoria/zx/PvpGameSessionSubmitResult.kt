/*
 * Submits the player's current score for a room with a null third argument and refetches user data
 * into state only after a successful reply; any error is printed, not rethrown.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun pvpGameSessionSubmitResult(
    repository: PvpRepository,
    id: String,
    myScore: MutableState<Int>,
    userData: MutableState<UserPvpDataResponse?>,
) {
    try {
        val result = repository.submitResult(id, pvpGameSessionMyScore(myScore), null)
        if (result?.success == true) {
            repository.getUserData()?.also { setPvpGameSessionUserData(userData, it) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
