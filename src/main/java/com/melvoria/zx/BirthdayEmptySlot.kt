package com.melvoria.zx

import androidx.compose.runtime.Composable

/**
 * Calling this emits nothing, yet it still fills a required composable slot.
 */
object BirthdayEmptySlot {
    // Intentionally empty slot content.
    val content: @Composable () -> Unit = {
    }
}
