package com.melvoria.zx

/**
 * Returns the full width negated, so the outgoing screen ends one width to the left.
 */
internal object CommunitySlideOutOffset : (Int) -> Int {
    /**
     * For a 300-pixel-wide screen the target is -300, which puts the outgoing screen just out of
     * view on the left.
     */
    override fun invoke(fullWidth: Int): Int {
        return -fullWidth
    }
}
