/*
 * Draws the like state as an icon: a filled heart tinted pinkDark when isLiked is true, otherwise
 * an outlined heart in gray, with a null content description.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun PostLikeIcon(isLiked: Boolean) {
    Icon(
        if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        null,
        tint = if (isLiked) pinkDark else Color.Gray,
    )
}
