package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Holds one shared content lambda, so every welcome title reuses the same instance.
 */
object BirthdayWelcomeTitle {
    /**
     * There is no receiver, so any plain composable slot accepts this; the text is bold and uses
     * sakuraPink.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = "\u6b22\u8fce\u52a0\u5165",
            color = sakuraPink,
            fontWeight = FontWeight.Bold
        )
    }
}
