package com.melvoria.zx

import F.N0_2
import L2.a_2
import L2.c_2
import Z.s_2
import androidx.compose.runtime.Composable

@Composable
private fun PostLikeIcon(isLiked: Boolean) {
    // The icon and its tint both depend on isLiked; no content description is given.
    N0_2.b(
        if (isLiked) a_2.D() else c_2.B(),
        null,
        tint = if (isLiked) pinkDark else s_2.d,
    )
}
