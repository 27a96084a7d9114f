/*
 * Adapts a per-item key function into the index-based key lambda that lazy lists expect.
 */
package com.melvoria.zx

fun <T> leaderboardItemKeyLookup(key: (T) -> Any, items: List<T>) =
    { index: Int -> key(items[index]) }
