/*
 * Returns the width unchanged, so entering content starts off the right edge.
 */
package com.melvoria.zx

internal object SwipeSlideInForward : (Int) -> Int {
    override fun invoke(w: Int) = w
}
