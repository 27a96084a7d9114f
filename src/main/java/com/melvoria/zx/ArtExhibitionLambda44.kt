/*
 * Renders the fixed label 昵称 (nickname) as Material 3 Text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda44 {
    @Composable
    operator fun invoke() {
        Text("昵称")
    }
}
