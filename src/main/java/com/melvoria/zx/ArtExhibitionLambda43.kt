/*
 * Renders the fixed label 修改个人资料 (edit personal profile) as Material 3 Text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda43 {
    @Composable
    operator fun invoke() {
        Text("修改个人资料")
    }
}
