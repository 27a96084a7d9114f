package com.melvoria.zx

/**
 * Returns the full width unchanged, so the incoming screen starts one width to the right.
 */
internal object CommunitySlideInOffset : (Int) -> Int {
    /**
     * fullWidth is the incoming content's width in pixels. A 300-pixel screen starts 300 pixels to
     * the right.
     */
    override fun invoke(fullWidth: Int): Int {
        return fullWidth
    }
}
