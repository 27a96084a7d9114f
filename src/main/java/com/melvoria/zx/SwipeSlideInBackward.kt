/*
 * Negates the given width, so entering content starts off the left edge.
 */
package com.melvoria.zx

internal object SwipeSlideInBackward : (Int) -> Int {
    override fun invoke(w: Int) = -w
}
