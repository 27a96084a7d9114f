/*
 * Renders the fixed label 我的发布 (my posts) as Material 3 Text.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda48 {
    @Composable
    operator fun invoke() {
        Text("我的发布")
    }
}
