/*
 * Renders the fixed label 最热 (hottest) as Material 3 Text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda45 {
    @Composable
    operator fun invoke() {
        Text("最热")
    }
}
