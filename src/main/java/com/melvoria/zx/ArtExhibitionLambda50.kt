/*
 * Renders the fixed label 收到评论 (received comments) as Material 3 Text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda50 {
    @Composable
    operator fun invoke() {
        Text("收到评论")
    }
}
