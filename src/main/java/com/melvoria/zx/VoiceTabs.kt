package com.melvoria.zx

import androidx.compose.runtime.Composable

/** The leaderboard tab. */
@Composable
fun VoiceLeaderboardTab() {
}

/** My profile tab. */
@Composable
fun VoiceProfileTab(refreshKey: Int, onVoiceClick: (VoiceEntry) -> Unit) {
}
