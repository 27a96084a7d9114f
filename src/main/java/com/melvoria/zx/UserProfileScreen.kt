package com.melvoria.zx

import androidx.compose.runtime.Composable

/** Another user's profile ("用户动态"). */
@Composable
fun UserProfileScreen(deviceId: String, onBack: () -> Unit, onVoiceClick: (VoiceEntry) -> Unit) {
}
