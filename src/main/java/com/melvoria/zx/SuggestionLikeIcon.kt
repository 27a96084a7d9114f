/*
 * Draws the like icon as a filled red heart when isLiked is true and a gray outlined heart
 * otherwise; the content description stays "Like" either way.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun SuggestionLikeIcon(isLiked: Boolean) {
    Icon(
        if (isLiked) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
        contentDescription = "Like",
        tint = if (isLiked) Color.Red else Color.Gray
    )
}
