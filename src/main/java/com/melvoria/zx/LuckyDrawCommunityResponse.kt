/*
 * Holds one page of community feed items with total and page counters.
 */
package com.melvoria.zx

data class LuckyDrawCommunityResponse(
    val items: List<CommunityFeedItem>,
    val total: Int,
    val page: Int,
    val totalPages: Int
)
