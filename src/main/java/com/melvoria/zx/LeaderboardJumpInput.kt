/*
 * Text-change handler for the leaderboard jump field; it stores only digit characters, so "1a2"
 * becomes "12".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class LeaderboardJumpInput(
    private val jumpPageText: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        jumpPageText.value = it.filter { ch -> ch.isDigit() }
    }
}
