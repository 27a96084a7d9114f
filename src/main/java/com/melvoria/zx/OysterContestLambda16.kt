/*
 * Shows the fixed label "API Base URL" as a single Text.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object OysterContestLambda16 {
    @Composable
    operator fun invoke() {
        Text("API Base URL")
    }
}
