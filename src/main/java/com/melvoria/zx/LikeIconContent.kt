/*
 * Composer-driven content for a like button. When isLiked reports the post's id as liked, it
 * passes the filled Favorite icon tinted pink to F.Icon, and otherwise the outlined icon in white.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal class LikeIconContent(
    private val isLiked: (String) -> Boolean,
    private val item: ArtExhibitionPost,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer is skipping, the whole group
        // is skipped and earlier output is kept.
        if ((changed and 0x0000000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        F.Icon(
            if (isLiked(item.id))
                Icons.Filled.Favorite
            else
                Icons.Filled.FavoriteBorder,
            null,
            null,
            if (isLiked(item.id))
                Color(0xFFFF6B9E)
            else
                Color.White,
            composer,
            0x00000030,
            0x00000004,
        )
    }
}
