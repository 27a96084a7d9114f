/*
 * Produces a lazy-list item key by passing an index and the player at that index to the given key
 * function.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

class PvpLeaderboardItemsKeyLambda(
    private val key: (Int, PvpLeaderboardPlayer) -> Any,
    private val items: List<PvpLeaderboardPlayer>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
