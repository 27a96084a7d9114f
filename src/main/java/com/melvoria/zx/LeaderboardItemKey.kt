/*
 * Item-key function: finds the user at the index and returns whatever the supplied key function
 * gives for that index and user.
 */
package com.melvoria.zx

class LeaderboardItemKey(
    private val key: (Int, OysterUser) -> Any,
    private val items: List<OysterUser>,
) : Function1<Int, Any> {
    override fun invoke(it: Int): Any = key(it, items[it])
}
