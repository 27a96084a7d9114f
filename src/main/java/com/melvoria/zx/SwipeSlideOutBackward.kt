/*
 * Returns the width unchanged, so exiting content leaves past the right edge.
 */
package com.melvoria.zx

internal object SwipeSlideOutBackward : (Int) -> Int {
    override fun invoke(w: Int) = w
}
