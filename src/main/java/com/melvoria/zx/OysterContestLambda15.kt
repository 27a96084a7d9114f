/*
 * Shows the fixed "服务器设置" text; takes no parameters and holds no state.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object OysterContestLambda15 {
    @Composable
    operator fun invoke() {
        Text("服务器设置")
    }
}
