/*
 * Carries a liked flag together with an integer like count.
 */
package com.melvoria.zx

data class LuckyDrawLikeResponse(
    val liked: Boolean,
    val likes: Int
)
