/*
 * Gives every leaderboard row a null content type after reading the item at that index.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

class PvpLeaderboardItemsTypeLambda(
    private val items: List<PvpLeaderboardPlayer>,
) : Lambda<Void?>(1), (Int) -> Void? {
    override fun invoke(index: Int): Void? {
        items[index]
        return null
    }
}
