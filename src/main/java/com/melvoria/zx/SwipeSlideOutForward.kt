/*
 * Negates the given width, so exiting content leaves past the left edge.
 */
package com.melvoria.zx

internal object SwipeSlideOutForward : (Int) -> Int {
    override fun invoke(w: Int) = -w
}
