/*
 * Fetches the user's game data and stores it in shared Compose state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

suspend fun loadUserData(
    repository: MahiroChallengeRepository,
    userData: MutableState<UserGameDataResponse?>
) {
    userData.value = repository.getUserData()
}
