/*
 * Predicate telling whether a post id is in the myLikes set, read fresh at each call.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class IsLikedPredicate(private val myLikes: MutableState<Set<String>>) : Function1<String, Boolean> {
    override operator fun invoke(it: String): Boolean = myLikesValue(myLikes).contains(it)
}
