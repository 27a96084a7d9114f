package com.melvoria.zx

import androidx.compose.runtime.Composer

internal class LikeIconContent(
    private val isLiked: (String) -> Boolean,
    private val item: ArtExhibitionPost,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the changed bits say the inputs are unchanged and the composer
        // allows skipping.
        if ((changed and 0x0000000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // isLiked is checked twice, once for the icon and once for the tint, so both follow the
        // same lookup result.
        F.N0_2.b(
            if (isLiked(item.id))
                L2.a_2.D()
            else
                L2.c_2.B(),
            null,
            null,
            if (isLiked(item.id))
                androidx.compose.ui.graphics.a_2.c(0xFFFF6B9E)
            else
                Z.s_2.f,
            composer,
            0x00000030,
            0x00000004,
        )
    }
}
