/*
 * Adapts a per-item contentType function into the index-based form that lazy lists expect.
 */
package com.melvoria.zx

fun <T> leaderboardContentTypeLookup(contentType: (T) -> Any?, items: List<T>) =
    { index: Int -> contentType(items[index]) }
