/*
 * Immutable result pairing one LuckyDrawComment with an integer comment count.
 */
package com.melvoria.zx

data class LuckyDrawReplyResponse(
    val comment: LuckyDrawComment,
    val commentCount: Int
)
