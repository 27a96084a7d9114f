package com.melvoria.zx

import androidx.compose.runtime.Composable

/**
 * Calling this emits nothing, yet it still fills a required composable slot.
 */
object BirthdayScreenLambda59 {
    // Intentionally empty slot content.
    val content: @Composable () -> Unit = {
    }
}
