/*
 * Composable back button that runs the supplied onBack callback on click, drawing its icon from a
 * shared composable lambda.
 */
package com.melvoria.zx

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class UserProfileBackButton(
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
            content = ComposableSingletonsVoiceTabsKt.lambda23
        )
    }
}
