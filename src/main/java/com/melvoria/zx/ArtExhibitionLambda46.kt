/*
 * Draws the outlined AccountCircle Material icon with no content description, so accessibility
 * services treat it as decorative.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ArtExhibitionLambda46 {
    @Composable
    operator fun invoke() {
        Icon(Icons.Outlined.AccountCircle, contentDescription = null)
    }
}
