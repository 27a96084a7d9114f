/*
 * Renders the label 取消 (Cancel) as Material 3 Text, the same output as ArtExhibitionLambda42.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda5 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("取消")
    }

}
