/*
 * Pairs one comment with an integer comment count in one value.
 */
package com.melvoria.zx

data class LuckyDrawCommentResponse(
    val comment: LuckyDrawComment,
    val commentCount: Int
)
