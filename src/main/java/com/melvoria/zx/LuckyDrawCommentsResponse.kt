/*
 * Holds one page of comments with total, page and totalPages counters.
 */
package com.melvoria.zx

data class LuckyDrawCommentsResponse(
    val comments: List<LuckyDrawComment>,
    val total: Int,
    val page: Int,
    val totalPages: Int
)
