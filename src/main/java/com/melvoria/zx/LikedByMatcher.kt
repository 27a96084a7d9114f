/*
 * Predicate that is true only when a string exactly equals the stored deviceId.
 */
package com.melvoria.zx

internal class LikedByMatcher(
    private val deviceId: String
) : (kotlin.String) -> Boolean {
    override fun invoke(it: kotlin.String): Boolean {
        return it == deviceId
    }
}
