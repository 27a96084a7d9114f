/*
 * Renders the fixed label 我的评论 (my comments) as Material 3 Text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda49 {
    @Composable
    operator fun invoke() {
        Text("我的评论")
    }
}
