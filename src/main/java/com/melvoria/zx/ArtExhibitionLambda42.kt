/*
 * Renders the fixed label 取消 (Cancel) as Material 3 Text, given a RowScope by its caller.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda42 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("取消")
    }
}
